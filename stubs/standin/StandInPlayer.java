// Stand-in for a player on the stand-in server: prints each message it is sent, with its name.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

class StandInPlayer implements Player {

	private final String name;
	String displayName;
	GameMode gameMode = GameMode.SURVIVAL;
	/** The permissions set for this player, over the defaults that plugin.yml declares. */
	final Map<String, Boolean> permissions;

	StandInPlayer(String name, Map<String, Boolean> permissionDefaults) {
		this.name = name;
		this.displayName = name;
		this.permissions = new HashMap<String, Boolean>(permissionDefaults);
	}

	public String getName() {
		return name;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return Boolean.TRUE.equals(permissions.get(permission));
	}

	public void setDisplayName(String name) {
		displayName = name;
	}
}
