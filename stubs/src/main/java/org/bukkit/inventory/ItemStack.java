// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a stack of items.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public MaterialData getData() {
		return new MaterialData(type, (byte) durability);
	}

	/**
	 * Any set meta counts here, even an empty one; Bukkit reports false for meta that holds
	 * nothing.
	 */
	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A copy: changes show on the stack only through setItemMeta. */
	public ItemMeta getItemMeta() {
		return meta != null ? meta.clone() : Bukkit.getItemFactory().getItemMeta(type);
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		// Always accepts the meta, where Bukkit returns false for meta that does not suit the
		// material.
		return true;
	}

	public void addUnsafeEnchantment(Enchantment ench, int level) {
		ItemMeta itemMeta = getItemMeta();
		itemMeta.addEnchant(ench, level, true);
		setItemMeta(itemMeta);
	}

	public boolean isSimilar(ItemStack stack) {
		return stack != null && type == stack.type && durability == stack.durability && Objects.equals(meta, stack.meta);
	}

	@Override
	public String toString() {
		return type + " x" + amount + (durability != 0 ? ":" + durability : "") + (meta != null ? " " + meta : "");
	}
}
