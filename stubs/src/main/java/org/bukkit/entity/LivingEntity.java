// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a living entity.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Damageable {
	EntityEquipment getEquipment();

	void setCanPickupItems(boolean pickup);

	void setAI(boolean ai);

	boolean hasAI();

	Player getKiller();

	boolean addPotionEffect(PotionEffect effect);
}
