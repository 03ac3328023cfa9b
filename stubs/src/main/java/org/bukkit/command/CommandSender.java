// Stand-in for the Spigot 1.12.2 API (the real server is not served here): whoever sends a command; permissions follow op here.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);

	boolean isOp();

	void setOp(boolean value);
}
