// Stand-in for the Spigot 1.12.2 API (the real server is not served here): registers listeners and calls events.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);

	void callEvent(Event event) throws IllegalStateException;
}
