// Stand-in for the Spigot 1.12.2 API (the real server is not served here): the potion effects, with their numeric ids.
package org.bukkit.potion;

import java.util.HashMap;
import java.util.Map;

public abstract class PotionEffectType {
	private static final Map<Integer, PotionEffectType> byId = new HashMap<>();

	public static final PotionEffectType SLOW = register(2, "SLOW");
	public static final PotionEffectType SLOW_DIGGING = register(4, "SLOW_DIGGING");

	/**
	 * The id is not kept here, unlike Bukkit, whose getId returns it.
	 */
	protected PotionEffectType(int id) {
	}

	public abstract String getName();

	public static PotionEffectType getById(int id) {
		return byId.get(id);
	}

	private static PotionEffectType register(int id, String name) {
		PotionEffectType type = new PotionEffectType(id) {
			@Override
			public String getName() {
				return name;
			}
		};
		byId.put(id, type);
		return type;
	}
}
