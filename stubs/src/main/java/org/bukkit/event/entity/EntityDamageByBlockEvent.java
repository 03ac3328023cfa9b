// Stand-in for the Spigot 1.12.2 API (the real server is not served here): an entity is harmed by a block.
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class EntityDamageByBlockEvent extends EntityDamageEvent {
	/**
	 * Drops damager; Spigot keeps it for getDamager.
	 */
	public EntityDamageByBlockEvent(Block damager, Entity damagee, DamageCause cause, double damage) {
		super(damagee, cause, damage);
	}
}
