// Stand-in for the Spigot 1.12.2 API (the real server is not served here): the kinds of inventory, and of their slots.
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST;

	public enum SlotType {
		CONTAINER
	}
}
