// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a section of a configuration.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

public interface ConfigurationSection {
	Set<String> getKeys(boolean deep);

	Object get(String path);

	void set(String path, Object value);

	ConfigurationSection getConfigurationSection(String path);

	String getString(String path);

	int getInt(String path);

	double getDouble(String path);

	boolean getBoolean(String path);

	List<String> getStringList(String path);
}
