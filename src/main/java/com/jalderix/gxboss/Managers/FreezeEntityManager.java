package com.jalderix.gxboss.Managers;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

/**
 * Freezes a boss's mob by turning its AI off, so it neither moves nor acts on its own and stays on
 * the spot where it was spawned; a mob with AI off counts as frozen.
 */
public class FreezeEntityManager {
	
	/**
	 * The cast throws ClassCastException for an entity that is not living; isFreeze tests the type
	 * first.
	 */
	public static void freeze(Entity e) {
		((LivingEntity) e).setAI(false);
	}
	
	public static boolean isFreeze(Entity e) {
		return e instanceof LivingEntity && !((LivingEntity) e).hasAI();
	}

}
