// Stand-in for Paper's PlayerInteractEvent.
package org.bukkit.event.player;

public record PlayerInteractEvent(org.bukkit.entity.Player getPlayer, org.bukkit.event.block.Action getAction, org.bukkit.inventory.ItemStack getItem) {}
