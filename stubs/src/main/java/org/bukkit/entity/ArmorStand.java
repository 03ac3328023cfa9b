// Stand-in for the Spigot 1.12.2 API (the real server is not served here): an armour stand.
package org.bukkit.entity;

public interface ArmorStand extends LivingEntity {
	void setVisible(boolean visible);

	void setSmall(boolean small);
}
