// Stand-in for Paper.
package org.bukkit;

public enum World {
	NORMAL,NETHER
}
