// Stand-in for the Spigot 1.12.2 API (the real server is not served here): the entity types this stand-in can spawn.
package org.bukkit.entity;

public enum EntityType {
	DROPPED_ITEM(Item.class), ARMOR_STAND(ArmorStand.class), SKELETON(Skeleton.class), ZOMBIE(Zombie.class), PLAYER(Player.class);

	private final Class<? extends Entity> clazz;

	EntityType(Class<? extends Entity> clazz) {
		this.clazz = clazz;
	}

	public Class<? extends Entity> getEntityClass() {
		return clazz;
	}
}
