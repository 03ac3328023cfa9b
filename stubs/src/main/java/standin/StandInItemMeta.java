// Stand-in for the Spigot 1.12.2 server (the real one is not served here): an item's meta; two are equal when they read the same.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

class StandInItemMeta implements ItemMeta {
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	private EnumSet<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private boolean unbreakable;

	@Override
	public boolean hasDisplayName() {
		return displayName != null;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public boolean hasLore() {
		return lore != null;
	}

	@Override
	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public boolean hasEnchants() {
		return !enchants.isEmpty();
	}

	@Override
	public Map<Enchantment, Integer> getEnchants() {
		return Collections.unmodifiableMap(new LinkedHashMap<>(enchants));
	}

	@Override
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		// Unlike the server, which refuses a level outside the enchantment's range unless
		// ignoreLevelRestriction is set, this stores any level and always returns true.
		enchants.put(ench, level);
		return true;
	}

	@Override
	public void addItemFlags(ItemFlag... itemFlags) {
		Collections.addAll(flags, itemFlags);
	}

	@Override
	public Spigot spigot() {
		return new Spigot() {
			@Override
			public void setUnbreakable(boolean value) {
				unbreakable = value;
			}
		};
	}

	@Override
	public StandInItemMeta clone() {
		try {
			StandInItemMeta copy = (StandInItemMeta) super.clone();
			copy.lore = getLore();
			copy.enchants = new LinkedHashMap<>(enchants);
			copy.flags = EnumSet.copyOf(flags);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String toString() {
		List<String> parts = new ArrayList<>();
		if (displayName != null) {
			parts.add("name " + displayName);
		}
		if (lore != null) {
			parts.add("lore " + lore);
		}
		if (hasEnchants()) {
			parts.add("enchants " + enchants);
		}
		if (!flags.isEmpty()) {
			parts.add("flags " + flags);
		}
		if (unbreakable) {
			parts.add("unbreakable");
		}
		return "{" + String.join(", ", parts) + "}";
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof StandInItemMeta && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
