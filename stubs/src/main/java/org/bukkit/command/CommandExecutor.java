// Stand-in for the Spigot 1.12.2 API (the real server is not served here): what runs a command.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
