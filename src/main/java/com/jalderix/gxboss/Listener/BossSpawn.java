/*
 * Finishes setting up a boss once the custom BossSpawnEvent fires. It applies the configured
 * skeleton type, health and armour to the entity, then spawns a stand carrying the boss's
 * configured name five blocks above it.
 */
package com.jalderix.gxboss.Listener;

import com.jalderix.gxboss.Listener.Custom.BossSpawnEvent;
import com.jalderix.gxboss.Main;
import com.jalderix.gxboss.Managers.ArmorStandManager;
import com.jalderix.gxboss.Managers.BossArmourManager;
import com.jalderix.gxboss.Managers.FreezeEntityManager;

import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class BossSpawn implements Listener{
	
	@EventHandler(priority=EventPriority.HIGH, ignoreCancelled=true)
	public void bossSpawn(BossSpawnEvent e) {
		Entity entity = e.getEntity();
		String nome = e.getNome();
		if(FreezeEntityManager.isFreeze(e.getEntity())) {
			// Only a frozen skeleton whose boss entry has any wither value becomes a wither
			// skeleton; the value itself is never read.
			if(entity instanceof Skeleton) {
				String wither = Main.plugin.getConfig().getString("boss." + nome + ".wither");
				if(wither != null) {
					((Skeleton) entity).setSkeletonType(Skeleton.SkeletonType.WITHER);
				}
			}
		}
		((Damageable) entity).setMaxHealth(Main.plugin.getConfig().getInt("boss." + nome + ".life"));
		((Damageable) entity).setHealth(Main.plugin.getConfig().getInt("boss." + nome + ".life"));
		((LivingEntity) entity).setCanPickupItems(false);
		// Health has just been set from boss.<name>.life as both the maximum and the current
		// value, with the maximum first because Bukkit rejects a health above the current maximum.
		BossArmourManager.set((LivingEntity) entity, e.getNome());
		// The stand is placed at the entity's location raised by 5 on y, e.g. a boss at y 64 gets
		// its stand at y 69.
		ArmorStandManager.spawn(e.getEntity(), e.getEntity().getLocation().add(0, 5, 0), Main.plugin.getConfig().getString("boss." + nome + ".name"));
	}

}
