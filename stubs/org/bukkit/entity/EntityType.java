// Stand-in for Paper.
package org.bukkit.entity;

public enum EntityType {
	PLAYER,ENDER_DRAGON
}
