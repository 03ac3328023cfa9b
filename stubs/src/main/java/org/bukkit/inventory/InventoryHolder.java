// Stand-in for the Spigot 1.12.2 API (the real server is not served here): what holds an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
	Inventory getInventory();
}
