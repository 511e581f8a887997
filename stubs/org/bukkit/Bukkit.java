// Stand-in for Paper.
package org.bukkit;

import java.util.List;
import org.bukkit.entity.Player;

public final class Bukkit {
	private static final Server server = new Server();

	public static Server getServer() { return server; }
	public static org.bukkit.command.PluginCommand getPluginCommand(String name) { return server.commands.get(name); }
	public static List<Player> getOnlinePlayers() { return server.players.values().stream().filter(Player::isOnline).toList(); }
	/**
	 * Exact name only; Bukkit also takes a name prefix.
	 */
	public static Player getPlayer(String name) { Player player = server.players.get(name); return player != null && player.online ? player : null; }
}
