/*
 * Keeps frozen zombies and skeletons from catching fire, such as in daylight, by cancelling their
 * combust event; other entity types and unfrozen mobs burn as usual.
 */
package com.jalderix.gxboss.Listener;

import com.jalderix.gxboss.Managers.FreezeEntityManager;

import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityCombustEvent;

public class EntityCombust implements Listener{
	
	@EventHandler(priority=EventPriority.HIGH, ignoreCancelled=true)
	public void aoTomarDano(EntityCombustEvent e) {
		if(e.getEntity() instanceof Zombie || e.getEntity() instanceof Skeleton) {
			if(FreezeEntityManager.isFreeze(e.getEntity())) {
				e.setCancelled(true);
			}
		}
	}

}
