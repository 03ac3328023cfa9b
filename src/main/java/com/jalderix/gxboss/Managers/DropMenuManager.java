/*
 * Opens an empty 36-slot inventory, with no holder, titled "BOSS " followed by the given name.
 */
package com.jalderix.gxboss.Managers;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class DropMenuManager {

	public static void abrir(Player p, String nome) {
	  Inventory inv = Bukkit.createInventory(null, 36, "BOSS "+nome);
      p.openInventory(inv);
	}
	
}
