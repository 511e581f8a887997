// Stand-in for Paper.
package org.bukkit.configuration.file;

import java.util.Map;

public class YamlConfiguration {
	private final Object root;

	private YamlConfiguration(Object root) { this.root = root; }
	/**
	 * Malformed YAML throws here; Bukkit logs it and returns an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(java.io.Reader reader) { return new YamlConfiguration(new org.yaml.snakeyaml.Yaml().load(reader)); }
	public boolean getBoolean(String path) { return get(path) instanceof Boolean value && value; }
	public double getDouble(String path) { return get(path) instanceof Number value ? value.doubleValue() : 0; }

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map<?,?> map ? map.get(key) : null;
		return value;
	}
}
