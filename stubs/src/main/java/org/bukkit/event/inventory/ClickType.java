// Stand-in for the Spigot 1.12.2 API (the real server is not served here): the kinds of click.
package org.bukkit.event.inventory;

public enum ClickType {
	LEFT
}
