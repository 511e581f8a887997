// Stand-in for Paper.
package org.bukkit;

public enum Material {
	AIR,COMPASS
}
