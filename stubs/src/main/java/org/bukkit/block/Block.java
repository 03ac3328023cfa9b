// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a block of the world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.World;

public interface Block {
	World getWorld();

	Location getLocation();
}
