// Stand-in for the Spigot 1.12.2 API (the real server is not served here): an item's name, lore, enchantments and flags.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public interface ItemMeta extends Cloneable {
	boolean hasDisplayName();

	String getDisplayName();

	void setDisplayName(String name);

	boolean hasLore();

	List<String> getLore();

	void setLore(List<String> lore);

	boolean hasEnchants();

	Map<Enchantment, Integer> getEnchants();

	boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

	void addItemFlags(ItemFlag... itemFlags);

	ItemMeta clone();

	Spigot spigot();

	class Spigot {
		public void setUnbreakable(boolean unbreakable) {
			throw new UnsupportedOperationException("Not supported yet.");
		}
	}
}
