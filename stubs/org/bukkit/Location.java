// Stand-in for Paper.
package org.bukkit;

public record Location(World getWorld, double x, double y, double z) {}
