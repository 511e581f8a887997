/*
 * Serves as the plugin entry point. On enable it loads the config and builds the translator and
 * the compass tag, then copies settings into Member and MemberManager. It then registers the
 * commands and the event listener and starts the tracking task that runs every tick. The started
 * flag, translator and tag are shared static state read across the other classes, and stop ends a
 * game by resetting members.
 */
package Melrovel;

import FPC.Tag;
import FPC.Translator;

import net.kyori.adventure.text.Component;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin {
	static Tag hunter;
	static Translator translator;
	static boolean started = false;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		translator = new Translator(this);
		hunter = new Tag(this,"hunter");
		// Settings are copied before commands and events are registered, because members are
		// created afterwards and their constructor reads locationDelay to decide whether to make a
		// boss bar.
		Member.locationDelay = (float) getConfig().getDouble("tracking.delay");
		Member.holdCompassToTrack = getConfig().getBoolean("tracking.hold-compass");
		Member.teamTracking = getConfig().getBoolean("tracking.team-tracking");
		MemberManager.forceSpectator = getConfig().getBoolean("force-spectator");
		Member.giveCompass = getConfig().getBoolean("on-start.give-compass");
		Commands.initialize(getConfig().getBoolean("on-start.heal"),getConfig().getBoolean("on-start.feed"),getConfig().getBoolean("on-start.clear"));
		getServer().getPluginManager().registerEvents(new Events(),this);
		// No initial delay and a period of 1 tick, so members advance tracking on every server
		// tick.
		new MemberManager().runTaskTimer(this,0,1);
	}

	@Override
	public void onDisable() {
		if (started)
			stop(Component.empty());
	}

	static boolean isCompass(ItemStack compass) {
		return compass!=null && hunter.has(compass);
	}

	static void makeCompass(ItemStack item) {
		item.editMeta(meta -> {
			// Turning off lodestone tracking keeps the compass pointing at the stored position
			// even though no lodestone block exists there.
			hunter.set(meta);
			((CompassMeta) meta).setLodestoneTracked(false);
		});
	}

	static void stop() {
		started = false;
		MemberManager.clear();
	}

	static void stop(Component message) {
		stop();
		translator.broadcast(message);
	}
}
