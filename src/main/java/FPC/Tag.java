/*
 * Marks item meta with a one-byte flag under a plugin-scoped key and checks items for it; only the
 * key's presence counts, not the stored value.
 */
package FPC;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public class Tag {
	private final NamespacedKey key;

	public Tag(JavaPlugin plugin, String name) {
		key = new NamespacedKey(plugin,name);
	}

	public void set(ItemMeta meta) {
		meta.getPersistentDataContainer().set(key,PersistentDataType.BYTE,(byte) 1);
	}

	public boolean has(ItemStack item) {
		ItemMeta meta = item.getItemMeta();
		// Items without meta count as untagged.
		return meta!=null && meta.getPersistentDataContainer().has(key,PersistentDataType.BYTE);
	}
}
