/*
 * Holds a mutable list of players whose names CommandManager offers as completions.
 */
package FPC;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Group {
	public final List<Player> players = new ArrayList<>();
}
