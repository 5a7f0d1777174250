// Stand-in for Bukkit's JavaPlugin: enable() does the server's part of loading a plug-in.
package org.bukkit.plugin.java;

import lombok.Getter;
import org.bukkit.Server;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

@Getter
public abstract class JavaPlugin {
	private Server server;
	private ConfigurationSection config;

	public abstract void onEnable();

	public void enable(Server server) {
		this.server = server;
		// Reads the jar's config.yml, without Bukkit's data-folder copy.
		config = new ConfigurationSection("", new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		onEnable();
	}
}
