// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a skeleton.
package org.bukkit.entity;

public interface Skeleton extends LivingEntity {
	void setSkeletonType(SkeletonType type);

	enum SkeletonType {
		NORMAL, WITHER
	}
}
