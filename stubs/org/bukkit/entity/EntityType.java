// Stand-in for Paper's EntityType.
package org.bukkit.entity;

public enum EntityType {
	PLAYER,ENDER_DRAGON
}
