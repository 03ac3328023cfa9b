// Stand-in for the Spigot 1.12.2 API (the real server is not served here): an inventory a player has open, over the player's own.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {
	public abstract Inventory getTopInventory();

	public abstract HumanEntity getPlayer();
}
