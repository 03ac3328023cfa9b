// Stand-in for the Spigot 1.12.2 API (the real server is not served here): what a player did with a click.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
