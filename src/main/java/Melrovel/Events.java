/*
 * Bukkit listener that links game events to members. Joins and respawns hand out the tracking
 * compass, and a right-click with a compass during a game cycles its target. Players not allowed a
 * compass cannot pick up a tagged one. Player deaths drop no tagged compasses and go to
 * MemberManager, and an ender dragon death ends the game as a speedrunner win.
 */
package Melrovel;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

class Events implements Listener {
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Member member = MemberManager.get(e.getPlayer());
		// A rejoining player has a new Player object, so refreshing the reference keeps inventory,
		// boss bar and location calls aimed at the live player.
		member.player = e.getPlayer();
		member.giveCompass();
	}

	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent e) {
		MemberManager.get(e.getPlayer()).giveCompass();
	}

	@EventHandler
	public void onItemPickup(EntityPickupItemEvent e) {
		if (e.getEntityType() != EntityType.PLAYER)
			return;
		// The item entity is deleted as well as the pickup being cancelled, so a tagged compass
		// touched by a player without compass rights is destroyed rather than left on the ground.
		if (!MemberManager.get((Player) e.getEntity()).isHaveCompass() && Plugin.isCompass(e.getItem().getItemStack())) {
			e.getItem().remove();
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		if (Plugin.started && e.getItem()!=null && e.getItem().getType()==Material.COMPASS && (e.getAction()==Action.RIGHT_CLICK_AIR || e.getAction()==Action.RIGHT_CLICK_BLOCK)) {
			Member member = MemberManager.get(e.getPlayer());
			if (!member.isHaveCompass())
				return;
			// An ordinary compass right-clicked by an eligible player is turned into a tagged
			// tracking compass before the target switches.
			if (!Plugin.isCompass(e.getItem()))
				Plugin.makeCompass(e.getItem());
			member.switchTarget();
		}
	}

	@EventHandler
	public void onEntityDeath(EntityDeathEvent e) {
		if (!Plugin.started)
			return;
		if (e.getEntityType() == EntityType.ENDER_DRAGON) {
			Plugin.stop(Component.text("win.speedrunners",NamedTextColor.GREEN));
			return;
		}
		if (e.getEntityType() != EntityType.PLAYER)
			return;
		// The index steps back after each removal so the element that shifts into slot i is still
		// checked.
		for (int i=0; i<e.getDrops().size(); ++i)
			if (Plugin.isCompass(e.getDrops().get(i)))
				e.getDrops().remove(i--);
		MemberManager.memberDeath((Player) e.getEntity());
	}
}
