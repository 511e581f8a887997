// Stand-in for Paper: every item has compass meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	private final Material type;
	private final ItemMeta meta = new CompassMeta();

	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
	/**
	 * Returns the live meta; Bukkit returns a copy, needing setItemMeta.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void editMeta(java.util.function.Consumer<? super ItemMeta> consumer) { consumer.accept(meta); }
	public String toString() { return type+" "+meta; }
}
