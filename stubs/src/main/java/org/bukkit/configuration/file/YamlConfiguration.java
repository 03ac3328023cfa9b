// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a YAML configuration, over SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		options.setIndent(2);
		return map.isEmpty() ? "" : new Yaml(options).dump(toMap());
	}

	/** A file that is missing or can't be read gives an empty configuration, as on a server. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			Object data = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			if (data instanceof Map) {
				for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
					config.set(String.valueOf(entry.getKey()), entry.getValue());
				}
			}
		} catch (Exception e) {
			// Unlike Spigot, a missing file is reported here too; Spigot reports only other
			// failures.
			System.err.println("Cannot load " + file + ": " + e);
		}
		return config;
	}
}
