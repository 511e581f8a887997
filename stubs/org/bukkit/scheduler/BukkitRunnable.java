// Stand-in for Paper: a timer task runs on every tick.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
	/**
	 * Delay, period ignored, unlike Paper.
	 */
	public void runTaskTimer(Object plugin, long delay, long period) { org.bukkit.Bukkit.getServer().tasks.add(this); }
}
