// Stand-in for Bukkit's static entry point: hands the plug-in's calls on to the stand-in server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public final class Bukkit {

	private static Server server;

	/**
	 * Unlike Bukkit, a second server replaces the first.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static ServicesManager getServicesManager() {
		return server.getServicesManager();
	}

	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}
}
