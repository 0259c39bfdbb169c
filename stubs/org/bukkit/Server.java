// Stand-in for Bukkit's Server: the members that the plug-in and Bukkit's entry point reach through it.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public interface Server {

	PluginManager getPluginManager();

	ServicesManager getServicesManager();

	int broadcastMessage(String message);

	PluginCommand getPluginCommand(String name);
}
