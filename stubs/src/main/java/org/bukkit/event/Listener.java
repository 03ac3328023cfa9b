// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a class holding event handlers.
package org.bukkit.event;

public interface Listener {
}
