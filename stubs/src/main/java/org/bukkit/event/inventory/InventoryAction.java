// Stand-in for the Spigot 1.12.2 API (the real server is not served here): what a click does to the items.
package org.bukkit.event.inventory;

public enum InventoryAction {
	PICKUP_ALL
}
