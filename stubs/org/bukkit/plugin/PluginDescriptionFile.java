// Stand-in for Bukkit's PluginDescriptionFile: the name that plugin.yml gives.
package org.bukkit.plugin;

public class PluginDescriptionFile {

	private final String name;

	public PluginDescriptionFile(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
