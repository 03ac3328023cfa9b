/*
 * Spawns the entity type configured for a boss, freezes it and fires a BossSpawnEvent carrying the
 * boss key. It identifies bosses by the custom name of an ArmorStand passenger.
 */
package com.jalderix.gxboss.Managers;

import com.jalderix.gxboss.Listener.Custom.BossSpawnEvent;
import com.jalderix.gxboss.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class BossManager {
	
	public static void spawnBoss(Location loc, String boss) {
      // EntityType.valueOf throws if the configured entity string is not a valid type.
      Entity monster = loc.getWorld().spawnEntity(loc, EntityType.valueOf(Main.plugin.getConfig().getString("boss."+boss+".entity")));
      FreezeEntityManager.freeze(monster);
      BossSpawnEvent event = new BossSpawnEvent(monster, boss);
      Bukkit.getServer().getPluginManager().callEvent(event);
      
	}
	
	public static boolean isBoss(Entity mob) {
	  // A missing passenger fails instanceof, so plain mobs return false without any config
	  // lookup.
	  if(mob.getPassenger() instanceof ArmorStand) {
		ArmorStand as = (ArmorStand) mob.getPassenger();
		for(String value : Main.plugin.getConfig().getConfigurationSection("boss").getKeys(false)) {
		  String nome = Main.plugin.getConfig().getString("boss."+value+".name");
		  if(nome.replace("&", "§").equalsIgnoreCase(as.getCustomName())) {
			return true;
		  }
		}
	  }
	  return false;
	}
	
	/**
	 * Returns the matching config key, or "Nenhum" for non-bosses. The cast is safe only because
	 * isBoss confirmed an ArmorStand passenger.
	 */
	public static String getBoss(Entity mob) {
	  if(isBoss(mob)) {
		ArmorStand as = (ArmorStand) mob.getPassenger();
		for(String value : Main.plugin.getConfig().getConfigurationSection("boss").getKeys(false)) {
		  String nome = Main.plugin.getConfig().getString("boss."+value+".name");
		  if(as.getCustomName().equalsIgnoreCase(nome.replace("&", "§"))) {
			return value;
		  }
		}
	  }
	  return "Nenhum";
	}

}
