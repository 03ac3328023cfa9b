// Stand-in for the Spigot 1.12.2 server (the real one is not served here): the one world, named world, holding its entities.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;

class StandInWorld implements World {
	final List<StandInEntity> entities = new ArrayList<>();
	private final StandInServer server;
	private int lastId;

	StandInWorld(StandInServer server) {
		this.server = server;
	}

	@Override
	public String getName() {
		// Always world in this stub, unlike Bukkit, which returns the world's configured name.
		return "world";
	}

	@Override
	public Block getBlockAt(int x, int y, int z) {
		return new Block() {
			@Override
			public World getWorld() {
				return StandInWorld.this;
			}

			@Override
			public Location getLocation() {
				return new Location(StandInWorld.this, x, y, z);
			}
		};
	}

	@Override
	public Entity spawnEntity(Location loc, EntityType type) {
		return spawn(loc, type.getEntityClass());
	}

	@Override
	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		// Only zombies, skeletons and armor stands spawn here; Bukkit supports many more entity
		// classes.
		StandInEntity entity = clazz == Zombie.class ? new StandInEntity.AZombie() : clazz == Skeleton.class ? new StandInEntity.ASkeleton()
				: clazz == ArmorStand.class ? new StandInEntity.AnArmorStand() : null;
		if (entity == null) {
			throw new IllegalArgumentException("Cannot spawn an entity for " + clazz.getName());
		}
		return clazz.cast(add(entity, location, ""));
	}

	@Override
	public Item dropItemNaturally(Location location, ItemStack item) {
		// Drops at the exact location, unlike Bukkit, which adds a small random offset.
		StandInEntity.AnItem dropped = new StandInEntity.AnItem();
		dropped.itemStack = item;
		return (Item) add(dropped, location, ": " + item);
	}

	StandInEntity add(StandInEntity entity, Location location, String what) {
		entity.server = server;
		entity.id = ++lastId;
		entity.location = location.clone();
		entities.add(entity);
		server.out.println("[world] " + entity.label() + " spawned at " + at(location) + what);
		return entity;
	}

	static String at(Location location) {
		return location.getX() + " " + location.getY() + " " + location.getZ();
	}
}
