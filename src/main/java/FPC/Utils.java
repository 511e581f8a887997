/*
 * Restores a player to full health, sets food and saturation to 20, or empties the inventory.
 */
package FPC;

import org.bukkit.entity.Player;

public class Utils {
	public static void heal(Player player) {
		player.setHealth(player.getMaxHealth());
	}

	public static void feed(Player player) {
		player.setFoodLevel(20);
		player.setSaturation(20);
	}

	public static void clear(Player player) {
		player.getInventory().clear();
	}
}
