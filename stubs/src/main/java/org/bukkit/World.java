// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a world.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {
	String getName();

	Block getBlockAt(int x, int y, int z);

	Entity spawnEntity(Location loc, EntityType type);

	<T extends Entity> T spawn(Location location, Class<T> clazz) throws IllegalArgumentException;

	Item dropItemNaturally(Location location, ItemStack item);
}
