// Stand-in for Paper's EntityDeathEvent.
package org.bukkit.event.entity;

public record EntityDeathEvent(Object getEntity, org.bukkit.entity.EntityType getEntityType, java.util.List<org.bukkit.inventory.ItemStack> getDrops) {}
