/*
 * Lets a boss be hurt only by direct entity attacks. Any other damage cause, such as falling, fire
 * or projectiles, is cancelled for entities that BossManager marks as bosses.
 */
package com.jalderix.gxboss.Listener;

import com.jalderix.gxboss.Managers.BossManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityDamage implements Listener{
	
	@EventHandler(priority=EventPriority.HIGH, ignoreCancelled=true)
	public void aoHitar(EntityDamageEvent e) {
		if(BossManager.isBoss(e.getEntity())) {
			if(!e.getCause().equals(EntityDamageEvent.DamageCause.ENTITY_ATTACK)) {
				e.setCancelled(true);
			}
		}
	}

}
