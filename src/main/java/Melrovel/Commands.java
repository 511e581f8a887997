/*
 * Registers the "melrovel" command tree: a start subcommand, a stop subcommand, and subcommands
 * that add or remove speedrunners or list them. Start runs only when no game is running and at
 * least one speedrunner exists. Role changes are refused while a game runs. All of these read and
 * change the shared state in Plugin.started and MemberManager.
 */
package Melrovel;

import FPC.CommandManager;
import FPC.Group;
import FPC.Range;
import FPC.Utils;

import net.kyori.adventure.text.Component;

import static net.kyori.adventure.text.format.NamedTextColor.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

class Commands {
	public static void initialize(boolean heal, boolean feed, boolean clear) {
		CommandManager manager = CommandManager.manage("melrovel", new Group());
		// Before the manager's tab completion runs, groups[0] is refilled with the members who
		// currently hold the speedrunner role.
		manager.preTabCompleter = groups -> MemberManager.manageGroup(groups[0]);
		manager.setExecutor((sender,args) -> {
			if (Plugin.started) {
				Plugin.translator.broadcast(sender,Component.text("melrovel.already",RED));
				return;
			}
			if (MemberManager.speedrunnersCount()==0) {
				Plugin.translator.broadcast(sender,Component.text("melrovel.no-speedrunners",RED));
				return;
			}
			// This flag must be set before the loop, because giveCompass checks isHaveCompass,
			// which returns false while Plugin.started is false; setting it later would hand out
			// no compasses.
			Plugin.started = true;
			Plugin.translator.broadcast(Component.text("melrovel.start",GREEN));
			for (Player player : Bukkit.getOnlinePlayers()) {
				if (heal)
					Utils.heal(player);
				if (feed)
					Utils.feed(player);
				if (clear)
					Utils.clear(player);
				// MemberManager.get registers any untracked online player as a hunter, so every
				// online player is a member once the game starts.
				MemberManager.get(player).giveCompass();
			}
		},"start");
		manager.setExecutor((sender,args) -> {
			if (Plugin.started)
				Plugin.stop(Component.text("melrovel.stop",RED));
			else
				Plugin.translator.broadcast(sender,Component.text("melrovel.not-started",RED));
		},"stop");
		manager.setExecutor((sender,args) -> {
			if (Plugin.started)
				Plugin.translator.broadcast(sender,Component.text("list.during",RED));
			else {
				// Only online players are found by name; a name with no online player gives null.
				Player player = Bukkit.getPlayer(args[0]);
				if (player == null)
					Plugin.translator.broadcast(sender,Component.text("list.not-found",RED));
				else {
					Member member = MemberManager.get(player);
					if (member.role == Member.Role.SPEEDRUNNER)
						Plugin.translator.broadcast(sender,Component.text("list.is-speedrunner",RED),Component.text(args[0],DARK_RED));
					else {
						// The role is changed in place, so the member keeps its target entries;
						// switchTarget checks roles when choosing whom to track.
						member.role = Member.Role.SPEEDRUNNER;
						Plugin.translator.broadcast(Component.text("list.add"),args[0]);
					}
				}
			}
		},"speedrunners.add",Range.one(1));
		manager.setExecutor((sender,args) -> {
			if (Plugin.started)
				Plugin.translator.broadcast(sender,Component.text("list.during",RED));
			else {
				Player player = Bukkit.getPlayer(args[0]);
				if (player == null)
					Plugin.translator.broadcast(sender,Component.text("list.not-found",RED));
				else {
					Member member = MemberManager.get(player);
					if (member.role == Member.Role.HUNTER)
						Plugin.translator.broadcast(sender,Component.text("list.not-speedrunner",RED),Component.text(args[0],DARK_RED));
					else {
						// Removing a speedrunner only demotes them to hunter; the member stays
						// registered.
						member.role = Member.Role.HUNTER;
						Plugin.translator.broadcast(Component.text("list.remove"),args[0]);
					}
				}
			}
		},"speedrunners.remove",Range.one(1));
		manager.setExecutor((sender,args) ->
			Plugin.translator.broadcast(sender,Component.text("list.list").append(MemberManager.speedrunnersList()),
																		 MemberManager.speedrunnersCount())
		,"speedrunners.list");
	}
}
