// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a plug-in that can't be loaded.
package org.bukkit.plugin;

public class InvalidPluginException extends Exception {
	public InvalidPluginException(Throwable cause) {
		super(cause);
	}
}
