// Stand-in for Paper's PlayerRespawnEvent.
package org.bukkit.event.player;

public record PlayerRespawnEvent(org.bukkit.entity.Player getPlayer) {}
