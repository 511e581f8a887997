// Stand-in for Paper.
package org.bukkit.entity;

import java.util.*;
import net.kyori.adventure.bossbar.BossBar;
import net.kyori.adventure.text.Component;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	public final Set<BossBar> bars = new HashSet<>();
	public boolean online;
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location = new Location(World.NORMAL,0,64,0);
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private float food = 20, saturation = 5;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Derived from the name alone in this stub, not from the player's account.
	 */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public boolean isOnline() { return online; }
	public Component displayName() { return Component.text(name); }
	public PlayerInventory getInventory() { return inventory; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public void teleport(Location location) { this.location = location; }
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
	/**
	 * Fixed at 20; Bukkit reads the max-health attribute.
	 */
	public double getMaxHealth() { return 20; }
	public void setHealth(double health) { this.health = health; }
	public void setFoodLevel(int food) { this.food = food; }
	public void setSaturation(float saturation) { this.saturation = saturation; }
	public void showBossBar(BossBar bar) { bars.add(bar); }
	public void hideBossBar(BossBar bar) { bars.remove(bar); }
	static String plain(Component text) { return net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer.plainText().serialize(text); }

	/**
	 * An unknown command name throws here, while Bukkit's performCommand returns false.
	 */
	public void performCommand(String line) {
		String[] words = line.split(" ");
		PluginCommand command = Bukkit.getPluginCommand(words[0]);
		if (!command.executor.onCommand(this,command,words[0],Arrays.copyOfRange(words,1,words.length)))
			sendMessage(Component.text(command.usage.replace("<command>",words[0])));
	}

	public void sendMessage(Component message) {
		String text = plain(message);
		messages.add(text);
		System.out.println("["+name+"] "+text);
	}

	public String toString() {
		return name+" "+gameMode+" health "+health+" food "+food+"/"+saturation+" at "+location+" "+inventory+" bars "+bars.stream().map(bar -> plain(bar.name())+" "+bar.progress()).toList();
	}
}
