/*
 * Spawns a small, invisible, gravity-free armor stand with a visible colour-translated name and
 * mounts it as a passenger of the given entity.
 */
package com.jalderix.gxboss.Managers;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

public class ArmorStandManager {

	public static void spawn(Entity ent, Location loc, String nome) {
		final ArmorStand as = loc.getWorld().spawn(loc, ArmorStand.class);
		as.setGravity(false);
		as.setCanPickupItems(false);
		as.setCustomName(nome.replace("&", "§"));
		as.setCustomNameVisible(true);
		as.setVisible(false);
		as.setSmall(true);
		// BossManager recognises bosses by this passenger's custom name.
		ent.setPassenger(as);
		
	}

}
