// Stand-in for the Spigot 1.12.2 API (the real server is not served here): an event about an entity.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public abstract class EntityEvent extends Event {
	protected Entity entity;

	public EntityEvent(Entity what) {
		this.entity = what;
	}

	public Entity getEntity() {
		return entity;
	}
}
