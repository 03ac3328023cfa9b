// Stand-in for the Spigot 1.12.2 API (the real server is not served here): the server console.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
