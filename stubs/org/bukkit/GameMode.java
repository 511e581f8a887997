// Stand-in for Paper.
package org.bukkit;

public enum GameMode {
	SURVIVAL,SPECTATOR
}
