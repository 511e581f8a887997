// Stand-in for Paper.
package org.bukkit.inventory.meta;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {
	private final PersistentDataContainer data = new PersistentDataContainer();

	public PersistentDataContainer getPersistentDataContainer() { return data; }
}
