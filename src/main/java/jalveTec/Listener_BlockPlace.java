package jalveTec;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Only log and sapling placement is restricted; no income is paid here, although the config has a
 * sapling rate.
 */
public class Listener_BlockPlace implements Listener {

	@EventHandler
	public void onEvent(BlockPlaceEvent event) {
		if (JalveTec_Utilities.equals(event.getPlayer().getGameMode(), GameMode.valueOf("survival".toUpperCase()))) {
			// Uses the same job lookup and survival-only rule as the break listener.
			if (event.getBlock().getType() == Material.valueOf("log".toUpperCase()) || event.getBlock().getType() == Material.valueOf("sapling".toUpperCase())) {
				if (!(JalveTec_Utilities.equals(JalveTec.instance.getConfig().getString("Player." + event.getPlayer().getName() + ".job"), "lumberjack"))) {
					event.setCancelled(true);
					event.getPlayer().sendMessage("You are not a lumberjack");
				}
			}
		}
	}
}
