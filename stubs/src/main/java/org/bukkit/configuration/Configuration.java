// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a root configuration.
package org.bukkit.configuration;

public interface Configuration extends ConfigurationSection {
	void setDefaults(Configuration defaults);
}
