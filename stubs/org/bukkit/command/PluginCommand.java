// Stand-in for Paper.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {
	public final String usage;
	public CommandExecutor executor;
	private TabCompleter completer;

	public PluginCommand(String usage) { this.usage = usage; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
	/**
	 * Unlike Bukkit, no fallback when no completer is set.
	 */
	public List<String> tabComplete(CommandSender sender, String alias, String[] args) { return completer.onTabComplete(sender,this,alias,args); }
}
