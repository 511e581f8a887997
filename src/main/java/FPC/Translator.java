/*
 * Treats a text component's content as a key into the plugin's bundled language.yml and fills
 * numbered placeholders {0}, {1} and so on with the arguments. The result goes to one audience or
 * to each online player.
 */
package FPC;

import java.io.InputStreamReader;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Translator {
	private final YamlConfiguration language;

	public Translator(JavaPlugin plugin) {
		language = YamlConfiguration.loadConfiguration(new InputStreamReader(plugin.getResource("language.yml")));
	}

	public Component translate(Component component, Object... args) {
		// Non-text components and keys with no string entry pass through unchanged, so
		// untranslated text shows as typed.
		if (!(component instanceof TextComponent text) || !(language.get(text.content()) instanceof String message))
			return component;
		Component result = text.content(message);
		for (int i=0; i<args.length; ++i) {
			String placeholder = "{"+i+"}";
			// Other arguments become plain text through String.valueOf, so a null argument prints
			// as null.
			Component arg = args[i] instanceof Component c ? c : Component.text(String.valueOf(args[i]));
			result = result.replaceText(builder -> builder.matchLiteral(placeholder).replacement(arg));
		}
		return result;
	}

	public void broadcast(Audience audience, Component component, Object... args) {
		audience.sendMessage(translate(component,args));
	}

	public void broadcast(Component component, Object... args) {
		for (Player player : Bukkit.getOnlinePlayers())
			broadcast(player,component,args);
	}
}
