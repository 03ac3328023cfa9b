// Stand-in for the Spigot 1.12.2 API (the real server is not served here): an entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Declares only part of Bukkit's Entity interface; teleport, for one, is absent here.
 */
public interface Entity extends CommandSender {
	Location getLocation();

	World getWorld();

	int getEntityId();

	EntityType getType();

	Entity getPassenger();

	boolean setPassenger(Entity passenger);

	boolean isDead();

	void remove();

	float getFallDistance();

	boolean isOnGround();

	void setGravity(boolean gravity);

	String getCustomName();

	void setCustomName(String name);

	void setCustomNameVisible(boolean flag);

	EntityDamageEvent getLastDamageCause();

	void setLastDamageCause(EntityDamageEvent event);
}
