// Stand-in for the Paper server; a person drives it.
package org.bukkit;

import java.util.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final Map<String,Player> players = new HashMap<>();
	public final Map<String,PluginCommand> commands = new HashMap<>();
	public final List<Runnable> tasks = new ArrayList<>();
	private final PluginManager events = new PluginManager();
	private JavaPlugin plugin;

	public PluginManager getPluginManager() { return events; }
	public void stop() { plugin.onDisable(); }
	public void quit(Player player) { player.online = false; }
	public void use(Player player) { events.callEvent(new PlayerInteractEvent(player,org.bukkit.event.block.Action.RIGHT_CLICK_AIR,player.getInventory().getItemInMainHand())); }
	/**
	 * The entity is null here; a real death event always has one.
	 */
	public void kill(EntityType type) { events.callEvent(new EntityDeathEvent(null,type,new ArrayList<>())); }

	public void load() throws ReflectiveOperationException {
		Map<String,Object> yml = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.name = (String) yml.get("name");
		((Map<String,Map<String,String>>) yml.get("commands")).forEach((name,command) -> commands.put(name,new PluginCommand(command.get("usage"))));
		plugin.onEnable();
	}

	public Player join(String name) {
		Player player = players.computeIfAbsent(name,Player::new);
		player.online = true;
		events.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void tick(int count) {
		for (; count>0; --count)
			tasks.forEach(Runnable::run);
	}

	public List<ItemStack> kill(Player player) {
		List<ItemStack> drops = new ArrayList<>(player.getInventory().values());
		player.getInventory().clear();
		events.callEvent(new EntityDeathEvent(player,EntityType.PLAYER,drops));
		// Respawn fires at once here; a real player respawns only after pressing respawn.
		events.callEvent(new PlayerRespawnEvent(player));
		return drops;
	}

	public void pickup(Player player, ItemStack stack) {
		EntityPickupItemEvent event = new EntityPickupItemEvent(player,new Item(stack));
		events.callEvent(event);
		if (!event.cancelled)
			player.getInventory().addItem(stack);
	}
}
