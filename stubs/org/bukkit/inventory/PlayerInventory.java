// Stand-in for Paper: slot 0 is held, 40 the off hand.
package org.bukkit.inventory;

import java.util.HashMap;
import org.bukkit.Material;

public class PlayerInventory extends HashMap<Integer,ItemStack> {
	public ItemStack getItemInMainHand() { return getOrDefault(0,new ItemStack(Material.AIR)); }
	public ItemStack getItemInOffHand() { return getOrDefault(40,new ItemStack(Material.AIR)); }
	/**
	 * Identity match; Bukkit removes equal stacks.
	 */
	public void remove(ItemStack item) { values().removeIf(stack -> stack == item); }
	/**
	 * No stacking or slot limit.
	 */
	public void addItem(ItemStack item) { for (int slot=0; putIfAbsent(slot,item) != null; ++slot); }

	public HashMap<Integer,ItemStack> all(Material type) {
		HashMap<Integer,ItemStack> items = new HashMap<>(this);
		items.values().removeIf(item -> item.getType() != type);
		return items;
	}
}
