// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a position in a world.
package org.bukkit;

/**
 * Holds no yaw or pitch, unlike Bukkit's Location, so a facing is never kept.
 */
public class Location implements Cloneable {
	private World world;
	private double x;
	private double y;
	private double z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z);
	}
}
