// Stand-in for the Spigot 1.12.2 API (the real server is not served here): the order handlers run in, first to last.
package org.bukkit.event;

public enum EventPriority {
	LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
