/*
 * Holds per-player game state: the role, a Target entry for each other member, the current target,
 * and an optional boss bar showing tracking progress. switchTarget cycles through the target list
 * to the next online speedrunner and points tagged compasses at that target's recorded location.
 * locationProgress runs on every tick of MemberManager's task; it fills the bar and refreshes the
 * location once the bar is full. The static flags are copied from the config in Plugin.onEnable.
 */
package Melrovel;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.bossbar.BossBar;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;

class Member {
	static boolean holdCompassToTrack;
	static boolean teamTracking;
	static boolean giveCompass;
	static float locationDelay;

	Player player;
	Role role;
	private BossBar bar;
	private Target target;
	private List<Target> targets = new ArrayList<>();

	Member(Player player, Role role) {
		this.player = player;
		this.role = role;
		// With a zero delay no bar exists, so locationProgress skips the wait and updates the
		// location on every call.
		if (locationDelay != 0)
			this.bar = BossBar.bossBar(Component.empty(),0,BossBar.Color.PURPLE,BossBar.Overlay.NOTCHED_12);
	}

	void addTarget(Member member) {
		targets.add(new Target(member));
	}

	void removeTarget(Member member) {
		for (int i=0; i<targets.size(); ++i)
			if (targets.get(i).member == member) {
				targets.remove(i);
				break;
			}
		// Dropping the current target and turning compasses with a null target clears the
		// lodestone that pointed at the removed member.
		if (target!=null && target.member==member) {
			target = null;
			turnCompass();
		}
	}

	void giveCompass() {
		if (!giveCompass || !isHaveCompass())
			return;
		// An existing tagged compass makes this return early, so repeated joins or respawns do not
		// stack compasses.
		for (ItemStack stack : player.getInventory().all(Material.COMPASS).values())
			if (Plugin.isCompass(stack))
				return;
		ItemStack item = new ItemStack(Material.COMPASS);
		Plugin.makeCompass(item);
		player.getInventory().addItem(item);
	}

	void clearCompass() {
		for (ItemStack item : player.getInventory().all(Material.COMPASS).values())
			if (Plugin.isCompass(item))
				player.getInventory().remove(item);
		hideBar();
	}

	void nextTarget() {
		// With no current target, indexOf gives -1, so the first entry is chosen; with 3 targets
		// and the current one at index 2, (2+1)%3 wraps to index 0.
		target = targets.get((targets.indexOf(target)+1)%targets.size());
	}

	void switchTarget() {
		nextTarget();
		// The loop advances at most targets.size() more times; if a full cycle finds no online
		// speedrunner, the target, compass and bar are all cleared.
		for (int i=0; !target.member.player.isOnline() || target.member.role != Role.SPEEDRUNNER; ++i)
			if (i == targets.size()) {
				target = null;
				turnCompass();
				hideBar();
				return;
			} else nextTarget();
		turnCompass();
		if (bar != null) {
			bar.progress(0);
			bar.name(Plugin.translator.translate(Component.text("game.locating"),target.member.player.displayName()));
		}
		Plugin.translator.broadcast(player,Component.text("game.compass",NamedTextColor.GREEN),target.member.player.displayName().color(NamedTextColor.DARK_GREEN));
	}

	private void turnCompass() {
		for (ItemStack item : player.getInventory().all(Material.COMPASS).values())
			if (Plugin.isCompass(item))
				item.editMeta(meta -> ((CompassMeta) meta).setLodestone(target!=null ? target.location : null));
	}

	void locationProgress() {
		if ((holdCompassToTrack && player.getInventory().getItemInMainHand().getType()!=Material.COMPASS && player.getInventory().getItemInOffHand().getType()!=Material.COMPASS ) || target == null) {
			hideBar();
			return;
		}
		if (bar != null) {
			player.showBossBar(bar);
			// Each tick adds 0.05/locationDelay, so a delay of 2 gives 0.025 per tick and a full
			// bar after 40 ticks, which is two seconds at 20 ticks per second.
			bar.progress(Math.min(bar.progress()+0.05f/locationDelay,1));
			if (bar.progress() < 1)
				return;
			bar.progress(0);
		}
		// Across worlds the location is not refreshed; when a bar exists it has already reset, so
		// the next attempt waits a full cycle.
		if (target.member.player.getWorld() != player.getWorld())
			return;
		target.location = target.member.player.getLocation();
		turnCompass();
	}

	private void hideBar() {
		if (bar==null)
			return;
		player.hideBossBar(bar);
		bar.progress(0);
	}

	boolean isHaveCompass() {
		// A speedrunner gets a compass only with team tracking and at least two speedrunners, so
		// there is another speedrunner to track.
		return Plugin.started && (role == Role.HUNTER || (teamTracking && MemberManager.speedrunnersCount()>1));
	}

	static class Target {
		Member member;
		Location location;
		Target(Member member) {
			this.member = member;
		}
	}

	enum Role {
		HUNTER,SPEEDRUNNER
	}
}
