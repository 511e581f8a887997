// Stand-in for Paper.
package org.bukkit.event.entity;

/**
 * The entity may be null here, unlike Bukkit.
 */
public record EntityDeathEvent(Object getEntity, org.bukkit.entity.EntityType getEntityType, java.util.List<org.bukkit.inventory.ItemStack> getDrops) {}
