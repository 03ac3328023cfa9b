// Stand-in for the Spigot 1.12.2 API (the real server is not served here): an entity with health.
package org.bukkit.entity;

public interface Damageable extends Entity {
	void damage(double amount);

	double getHealth();

	void setHealth(double health);

	void setMaxHealth(double health);
}
