// Stand-in for Paper's World.
package org.bukkit;

public enum World {
	NORMAL,NETHER
}
