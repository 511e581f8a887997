// Stand-in for Paper.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class EntityPickupItemEvent {
	private final Player entity;
	private final Item item;
	public boolean cancelled;

	public EntityPickupItemEvent(Player entity, Item item) { this.entity = entity; this.item = item; }
	public Player getEntity() { return entity; }
	public EntityType getEntityType() { return EntityType.PLAYER; }
	public Item getItem() { return item; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
