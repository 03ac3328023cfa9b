// Stand-in for the Spigot 1.12.2 API (the real server is not served here): a section kept in memory, with '.' paths.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemorySection implements ConfigurationSection {
	protected final Map<String, Object> map = new LinkedHashMap<>();

	@Override
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			keys.add(entry.getKey());
			if (deep && entry.getValue() instanceof MemorySection) {
				for (String key : ((MemorySection) entry.getValue()).getKeys(true)) {
					keys.add(entry.getKey() + "." + key);
				}
			}
		}
		return keys;
	}

	/**
	 * Reads only this section's own map, whereas Bukkit's get also falls back to the root's
	 * defaults.
	 */
	@Override
	public Object get(String path) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			return map.get(path);
		}
		Object child = map.get(path.substring(0, dot));
		return child instanceof MemorySection ? ((MemorySection) child).get(path.substring(dot + 1)) : null;
	}

	@Override
	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			if (value == null) {
				map.remove(path);
			} else {
				// A Map is stored as a nested section here, whereas Bukkit's set stores it as
				// given.
				map.put(path, value instanceof Map ? fromMap((Map<?, ?>) value) : value);
			}
			return;
		}
		Object child = map.get(path.substring(0, dot));
		if (!(child instanceof MemorySection)) {
			if (value == null) {
				return;
			}
			child = new MemorySection();
			map.put(path.substring(0, dot), child);
		}
		((MemorySection) child).set(path.substring(dot + 1), value);
	}

	@Override
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	/** Any value present gives its text, sections and lists included. */
	@Override
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	@Override
	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	@Override
	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	@Override
	public boolean getBoolean(String path) {
		Object value = get(path);
		return value instanceof Boolean && (Boolean) value;
	}

	@Override
	public List<String> getStringList(String path) {
		Object value = get(path);
		List<String> list = new ArrayList<>();
		if (value instanceof List) {
			for (Object item : (List<?>) value) {
				// Every non-null item becomes text here, whereas Bukkit keeps only strings,
				// numbers, booleans and characters.
				if (item != null) {
					list.add(String.valueOf(item));
				}
			}
		}
		return list;
	}

	private static MemorySection fromMap(Map<?, ?> values) {
		MemorySection section = new MemorySection();
		for (Map.Entry<?, ?> entry : values.entrySet()) {
			section.set(String.valueOf(entry.getKey()), entry.getValue());
		}
		return section;
	}

	protected Map<String, Object> toMap() {
		Map<String, Object> values = new LinkedHashMap<>();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			Object value = entry.getValue();
			values.put(entry.getKey(), value instanceof MemorySection ? ((MemorySection) value).toMap() : value);
		}
		return values;
	}
}
