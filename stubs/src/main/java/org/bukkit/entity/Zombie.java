// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a zombie.
package org.bukkit.entity;

public interface Zombie extends LivingEntity {
}
