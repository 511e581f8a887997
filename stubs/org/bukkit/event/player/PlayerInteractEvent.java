// Stand-in for Paper.
package org.bukkit.event.player;

/**
 * An empty hand gives AIR here; Bukkit gives null.
 */
public record PlayerInteractEvent(org.bukkit.entity.Player getPlayer, org.bukkit.event.block.Action getAction, org.bukkit.inventory.ItemStack getItem) {}
