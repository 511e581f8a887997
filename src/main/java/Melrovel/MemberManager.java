/*
 * Keeps a static registry of members, looked up by UUID and created as hunters on first lookup.
 * Each new member is linked into every existing member's target list, and the reverse. memberDeath
 * removes dead speedrunners, ends the game when none remain, and takes the compass from a lone
 * survivor. clear resets after a game and keeps only the speedrunners. As a BukkitRunnable
 * scheduled every tick, run advances tracking for all members while a game runs.
 */
package Melrovel;

import FPC.Group;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class MemberManager extends BukkitRunnable {
	static boolean forceSpectator;

	private static List<Member> members = new ArrayList<>();

	static Member get(Player player) {
		Member member = getRaw(player);
		if (member != null)
			return member;
		else
			return addHunter(player);
	}

	private static Member addHunter(Player player) {
		Member member = new Member(player,Member.Role.HUNTER);
		for (Member mem : members) {
			// Links are made both ways, so each list holds every other member whatever its role;
			// roles are checked only when a target is switched.
			mem.addTarget(member);
			member.addTarget(mem);
		}
		members.add(member);
		return member;
	}

	private static void remove(Member member) {
		member.clearCompass();
		members.remove(member);
		for (Member mem : members)
			mem.removeTarget(member);
	}

	static boolean contains(Player player) {
		return getRaw(player)!=null;
	}

	private static Member getRaw(Player player) {
		for (Member member : members)
			if (member.player.getUniqueId().equals(player.getUniqueId()))
				return member;
		return null;
	}

	static int speedrunnersCount() {
		int s = 0;
		for (Member member : members)
			if (member.role == Member.Role.SPEEDRUNNER)
				++s;
		return s;
	}

	static Component speedrunnersList() {
		var list = Component.text();
		for (Member member : members)
			if (member.role == Member.Role.SPEEDRUNNER)
				list.append(Component.newline()).append(member.player.displayName());
		return list.build();
	}

	static void memberDeath(Player player) {
		Member member = get(player);
		if (member.role != Member.Role.SPEEDRUNNER)
			return;
		remove(member);
		switch (speedrunnersCount()) {
			case 0 -> Plugin.stop(Component.text("win.hunters",NamedTextColor.GREEN));
			// With one speedrunner left, isHaveCompass is false for them, since team tracking
			// needs more than one, so their compass is removed.
			case 1 -> {
				for (Member mem : members)
					if (mem.role == Member.Role.SPEEDRUNNER)
						mem.clearCompass();
			}
		}
		// The dead player is switched to spectator only for speedrunner deaths, because a hunter
		// death returns earlier.
		if (forceSpectator)
			player.setGameMode(GameMode.SPECTATOR);
	}

	static void clear() {
		// Stepping i back after remove accounts for the list shift, so no member is skipped.
		for (int i=0; i<members.size(); ++i) {
			Member member = members.get(i);
			member.clearCompass();
			if (member.role != Member.Role.SPEEDRUNNER) {
				remove(member);
				--i;
			}
		}
	}

	static void manageGroup(Group group) {
		group.players.clear();
		for (Member member : members)
			if (member.role == Member.Role.SPEEDRUNNER)
				group.players.add(member.player);
	}

	@Override
	public void run() {
		if (!Plugin.started)
			return;
		for (Member member : members)
			member.locationProgress();
	}
}
