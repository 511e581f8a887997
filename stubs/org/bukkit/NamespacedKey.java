// Stand-in for Paper.
package org.bukkit;

public record NamespacedKey(String namespace, String key) {
	/**
	 * No key-character check, unlike Bukkit.
	 */
	public NamespacedKey(org.bukkit.plugin.java.JavaPlugin plugin, String key) { this(plugin.name.toLowerCase(),key); }
}
