/*
 * Gives each joining player who has no stored job the job "unemployed", saving the config so the
 * entry persists.
 */
package jalveTec;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Listener_PlayerJoin implements Listener {

	@EventHandler
	public void onEvent(PlayerJoinEvent event){
		if(!JalveTec.instance.getConfig().contains("Player." + event.getPlayer().getName()+".job")) {
			JalveTec.instance.getConfig().set("Player." + event.getPlayer().getName()+".job", "unemployed");
			JalveTec.instance.saveConfig();
		}
	}
}
