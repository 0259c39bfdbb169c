/*
 * Prefixes each chatting player's display name with their stored job in gold brackets, rebuilding
 * it on every message.
 */
package jalveTec;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Listener_PlayerChat implements Listener {

	@EventHandler
	public void onEvent(AsyncPlayerChatEvent event){
		event.getPlayer().setDisplayName("§r[§6" + JalveTec.instance.getConfig().getString("Player." + event.getPlayer().getName()+".job") + "§r]" + " " + event.getPlayer().getName());
	}
	
}
