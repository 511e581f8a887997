// Stand-in for Paper.
package org.bukkit.inventory.meta;

import org.bukkit.Location;

public class CompassMeta extends ItemMeta {
	private Location lodestone;

	public void setLodestone(Location lodestone) { this.lodestone = lodestone; }
	/**
	 * Ignored in this stub.
	 */
	public void setLodestoneTracked(boolean tracked) {}
	public String toString() { return getPersistentDataContainer()+" lodestone "+lodestone; }
}
