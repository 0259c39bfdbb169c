// Stand-in for Bukkit's AsyncPlayerChatEvent; the stand-in server shows the chat line itself.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

	/**
	 * No message or format, unlike Bukkit's.
	 */
	public AsyncPlayerChatEvent(Player player) {
		super(player);
	}
}
