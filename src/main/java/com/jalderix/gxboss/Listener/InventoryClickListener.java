/*
 * Blocks every click in any inventory whose title contains BOSSPREVIEW, so items there can be
 * viewed but not taken or moved.
 */
package com.jalderix.gxboss.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener{
	
	@EventHandler
	public void aoClicar(InventoryClickEvent e) {
		if(e.getInventory().getTitle().contains("BOSSPREVIEW")) {
			e.setCancelled(true);
		}
	}

}
