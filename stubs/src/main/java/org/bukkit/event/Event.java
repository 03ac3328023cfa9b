// Stand-in for the Spigot 1.12.2 API (the real server is not served here): an event.
package org.bukkit.event;

public abstract class Event {
	public String getEventName() {
		return getClass().getSimpleName();
	}

	public abstract HandlerList getHandlers();
}
