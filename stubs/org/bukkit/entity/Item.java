// Stand-in for Paper: no world keeps it.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public record Item(ItemStack getItemStack) {
	public void remove() {}
}
