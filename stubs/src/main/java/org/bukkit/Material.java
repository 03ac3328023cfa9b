// Stand-in for the Spigot 1.12.2 API (the real server is not served here): the item and block types this stand-in knows.
package org.bukkit;

/**
 * Only these twelve; valueOf on any other 1.12.2 name throws here.
 */
public enum Material {
	AIR, STONE, DIAMOND, NETHER_STAR, ROTTEN_FLESH, SKULL_ITEM, IRON_SWORD, DIAMOND_SWORD,
	DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS
}
