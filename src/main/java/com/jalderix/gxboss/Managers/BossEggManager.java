/*
 * Builds boss egg items from the "eggs" config section and gives them to players. It also
 * recognises a held egg by its display name.
 */
package com.jalderix.gxboss.Managers;

import com.jalderix.gxboss.Main;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BossEggManager {
	
	public static void giveEgg(Player p, String nome) {
	    // The material comes from Material.valueOf, which throws for a name not in the enum. The
	    // config's data value becomes the item's damage value.
	    ItemStack item = new ItemStack(Material.valueOf(Main.plugin.getConfig().getString("eggs."+nome+".item.name")),
	    		1, (short) Main.plugin.getConfig().getInt("eggs."+nome+".item.data"));
		ItemMeta im = item.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("eggs."+nome+".name").replace("&", "§"));
		ArrayList<String> lore = new ArrayList<String>();
		// Each lore line gets the same '&' to '§' colour translation as the name, so that the
		// comparisons elsewhere match.
		for(String lorevalue : Main.plugin.getConfig().getStringList("eggs."+nome+".lore")) {
			lore.add(lorevalue.replace("&", "§"));
		}
		im.setLore(lore);
		// A durability enchant with its display hidden gives the glow effect without showing any
		// enchant text.
		if(Main.plugin.getConfig().getBoolean("eggs."+nome+".item.glow")) {
			  im.addEnchant(Enchantment.DURABILITY, 1, true);
			  im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		}
		im.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		im.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
		item.setItemMeta(im);
		p.getInventory().addItem(item);
		p.updateInventory();
		
	}
	
	/**
	 * Only the display name is compared, ignoring case, after colour translation. Material and
	 * lore are not checked.
	 */
	public static boolean isEgg(Player p) {
		for(String value : Main.plugin.getConfig().getConfigurationSection("eggs").getKeys(false)) {
		  if(p.getInventory().getItemInHand().hasItemMeta() &&
			 p.getInventory().getItemInHand().getItemMeta().hasDisplayName()) {
			 String nome = Main.plugin.getConfig().getString("eggs."+value+".name");
			 if(p.getInventory().getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(nome.replace("&", "§"))) {
			   return true;
			 }
		  }
		}
		return false;
	}

	/**
	 * The isEgg guard ensures the held item has meta and a name before the unchecked getItemMeta
	 * chain below. Returns the first matching config key, or "Nenhum" when none match.
	 */
	public static String getEgg(Player p) {
		if(isEgg(p)) {
		  for(String value : Main.plugin.getConfig().getConfigurationSection("eggs").getKeys(false)) {
			 String nome = Main.plugin.getConfig().getString("eggs."+value+".name");
			  if(p.getInventory().getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(nome.replace("&", "§"))) {
				return value;
			  }
		  }
		}
		return "Nenhum";
	}
	
}
