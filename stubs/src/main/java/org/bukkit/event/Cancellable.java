// Stand-in for the Spigot 1.12.2 API (the real server is not served here): an event that can be cancelled.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
