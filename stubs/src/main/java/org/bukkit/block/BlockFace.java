// Stand-in for the Spigot 1.12.2 API (the real server is not served here): the faces of a block.
package org.bukkit.block;

/**
 * Only UP, where Bukkit's enum has every face.
 */
public enum BlockFace {
	UP
}
