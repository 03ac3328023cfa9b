// Stand-in for the Spigot 1.12.2 API (the real server is not served here): the enchantments, with their numeric ids.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public abstract class Enchantment {
	private static final Map<Integer, Enchantment> byId = new HashMap<>();

	public static final Enchantment PROTECTION_ENVIRONMENTAL = register(0, "PROTECTION_ENVIRONMENTAL");
	public static final Enchantment DAMAGE_ALL = register(16, "DAMAGE_ALL");
	public static final Enchantment DURABILITY = register(34, "DURABILITY");

	private final int id;

	public Enchantment(int id) {
		this.id = id;
	}

	public abstract String getName();

	/**
	 * Only ids 0, 16 and 34 are registered here, so an id Bukkit knows, such as 1, gives null.
	 */
	public static Enchantment getById(int id) {
		return byId.get(id);
	}

	@Override
	public String toString() {
		return "Enchantment[" + id + ", " + getName() + "]";
	}

	private static Enchantment register(int id, String name) {
		Enchantment enchantment = new Enchantment(id) {
			@Override
			public String getName() {
				return name;
			}
		};
		byId.put(id, enchantment);
		return enchantment;
	}
}
