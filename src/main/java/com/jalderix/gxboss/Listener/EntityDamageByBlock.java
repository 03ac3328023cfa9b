/*
 * Cancels all damage that a block deals to a boss, such as from a cactus or lava, while other
 * entities are left untouched.
 */
package com.jalderix.gxboss.Listener;

import com.jalderix.gxboss.Managers.BossManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByBlockEvent;

public class EntityDamageByBlock implements Listener{
	
	@EventHandler(priority=EventPriority.HIGH, ignoreCancelled=true)
	public void bossHit(EntityDamageByBlockEvent e) {
		if(BossManager.isBoss(e.getEntity())) {
			e.setCancelled(true);
		}
	}

}
