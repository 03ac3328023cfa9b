// Stand-in for the Spigot 1.12.2 API (the real server is not served here): an event type's list of handlers; the stand-in's plugin manager keeps the handlers itself.
package org.bukkit.event;

public class HandlerList {
}
