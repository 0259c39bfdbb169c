/*
 * Checks block placement in survival mode against the placer's stored job, and cancels log and
 * sapling placement for anyone who is not a lumberjack. An uncancelled sapling placement is then
 * paid from the config through the Vault economy. Players in other game modes place freely and
 * earn nothing.
 */
package jalveTec;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Only log and sapling placement is restricted; a placed sapling pays the lumberjack's sapling
 * income.
 */
public class Listener_BlockPlace implements Listener {

	@EventHandler
	public void onEvent(BlockPlaceEvent event) {
		if (JalveTec_Utilities.equals(event.getPlayer().getGameMode(), GameMode.SURVIVAL)) {
			if (event.getBlock().getType() == Material.LOG || event.getBlock().getType() == Material.SAPLING) {
				if (!(JalveTec_Utilities.equals(JalveTec.instance.getConfig().getString("Player." + event.getPlayer().getName() + ".job"), "lumberjack"))) {
					event.setCancelled(true);
					event.getPlayer().sendMessage("You are not a lumberjack");
				}
			}
			// A cancel set by any earlier handler also stops the payment.
			if (event.isCancelled() == false) {
				if (event.getBlock().getType() == Material.SAPLING) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.lumberjack.income.sapling"));
				}
			}
		}
	}
}
