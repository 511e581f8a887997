/*
 * Dispatches a plugin command's subcommands to handlers registered under dot-joined word paths,
 * and completes them from those paths and from group members' names. manage makes one manager both
 * executor and tab completer of the command and stores the groups. onCommand picks the longest
 * registered prefix of the arguments whose leftover word count fits that handler's Range.
 */
package FPC;

import java.util.*;
import java.util.function.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class CommandManager implements CommandExecutor, TabCompleter {
	/**
	 * Runs with the groups before every completion, so callers can refresh member lists first; the
	 * default does nothing.
	 */
	public Consumer<Group[]> preTabCompleter = groups -> {};
	private Group[] groups;
	/**
	 * Insertion order, so path suggestions come out in registration order.
	 */
	private final Map<String,Executor> executors = new LinkedHashMap<>();

	public static CommandManager manage(String command, Group... groups) {
		CommandManager manager = new CommandManager();
		manager.groups = groups;
		Bukkit.getPluginCommand(command).setExecutor(manager);
		Bukkit.getPluginCommand(command).setTabCompleter(manager);
		return manager;
	}

	public void setExecutor(BiConsumer<CommandSender,String[]> executor, String path) {
		setExecutor(executor,path,Range.one(0));
	}

	public void setExecutor(BiConsumer<CommandSender,String[]> executor, String path, Range range) {
		executors.put(path,new Executor(executor,range));
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Longest prefix first: for speedrunners add Runner it tries speedrunners.add.Runner, then
		// speedrunners.add, which receives [Runner] if its Range allows one word.
		for (int i=args.length; i>0; --i) {
			Executor executor = executors.get(String.join(".",Arrays.copyOf(args,i)));
			if (executor != null && executor.range.contains(args.length-i)) {
				executor.action.accept(sender,Arrays.copyOfRange(args,i,args.length));
				return true;
			}
		}
		// False makes the server answer with the command's usage text.
		return false;
	}

	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
		preTabCompleter.accept(groups);
		Set<String> words = new LinkedHashSet<>();
		// Each path extending the typed words offers its segment at the last word's index; "st"
		// gives start and stop, and the set drops repeats.
		for (String path : executors.keySet())
			if (path.startsWith(String.join(".",args)))
				words.add(path.split("\\.")[args.length-1]);
		// Player names are offered only where the words before the last one form a registered
		// path.
		if (executors.containsKey(String.join(".",Arrays.copyOf(args,args.length-1))))
			for (Group group : groups)
				for (Player player : group.players)
					if (player.getName().startsWith(args[args.length-1]))
						words.add(player.getName());
		return new ArrayList<>(words);
	}

	private record Executor(BiConsumer<CommandSender,String[]> action, Range range) {}
}
