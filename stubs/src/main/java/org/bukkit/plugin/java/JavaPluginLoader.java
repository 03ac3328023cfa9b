// Stand-in for the Spigot 1.12.2 API (the real server is not served here): loads a plug-in from its jar (or classes folder) by its plugin.yml, and enables it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.plugin.InvalidPluginException;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader {
	private final Server server;

	public JavaPluginLoader(Server instance) {
		this.server = instance;
	}

	/** Makes the main class that plugin.yml names, with its data folder at plugins/<name>/ in the server's folder. */
	public Plugin loadPlugin(File file) throws InvalidPluginException {
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
			Map<?, ?> description;
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = (Map<?, ?>) new Yaml().load(in);
			}
			String name = description.get("name").toString();
			Map<?, ?> commands = description.get("commands") instanceof Map ? (Map<?, ?>) description.get("commands") : Collections.emptyMap();
			JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main").toString(), true, loader).newInstance();
			// Spigot bases this folder on the jar's own folder.
			plugin.init(server, name, commands.keySet(), new File(server.getWorldContainer(), "plugins/" + name), loader);
			server.getConsoleSender().sendMessage("[" + name + "] Loading " + name + " v" + description.get("version"));
			return plugin;
		} catch (Exception e) {
			throw new InvalidPluginException(e);
		}
	}

	public void enablePlugin(Plugin plugin) {
		server.getConsoleSender().sendMessage("[" + plugin.getName() + "] Enabling " + plugin.getName());
		// onEnable exceptions propagate; Spigot logs them.
		plugin.onEnable();
	}
}
