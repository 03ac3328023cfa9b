// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a human.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity, InventoryHolder {
	@Override
	PlayerInventory getInventory();

	ItemStack getItemInHand();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();
}
