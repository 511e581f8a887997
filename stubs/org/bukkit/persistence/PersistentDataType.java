// Stand-in for Paper.
package org.bukkit.persistence;

public enum PersistentDataType {
	BYTE
}
