// Stand-in for Paper: values under keys.
package org.bukkit.persistence;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer extends java.util.HashMap<NamespacedKey,Object> {
	public void set(NamespacedKey key, PersistentDataType type, Object value) { put(key,value); }
	/**
	 * Ignores the type; Bukkit also checks it.
	 */
	public boolean has(NamespacedKey key, PersistentDataType type) { return containsKey(key); }
}
