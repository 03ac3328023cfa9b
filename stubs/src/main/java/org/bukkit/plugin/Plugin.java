// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a plug-in.
package org.bukkit.plugin;

public interface Plugin {
	String getName();

	void onEnable();
}
