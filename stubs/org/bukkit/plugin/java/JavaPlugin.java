// Stand-in for Paper.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
	public String name;
	private YamlConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return Bukkit.getServer(); }
	public InputStream getResource(String file) { return getClass().getResourceAsStream("/"+file); }
	/**
	 * Null until saveDefaultConfig runs; Bukkit loads the config on first call.
	 */
	public YamlConfiguration getConfig() { return config; }

	public void saveDefaultConfig() {
		File file = new File("plugins/"+name,"config.yml");
		try {
			if (file.getParentFile().mkdirs() || !file.exists())
				Files.copy(getResource("config.yml"),file.toPath());
			config = YamlConfiguration.loadConfiguration(new FileReader(file));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
