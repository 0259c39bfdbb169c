package jalveTec;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * Restricts breaking of job blocks to players holding that job and pays them per block, in
 * survival mode only.
 */
public class Listener_BlockBreak implements Listener {

	@EventHandler
	public void onEvent(BlockBreakEvent event) {
		// Other game modes skip both the restriction and the payment.
		if (JalveTec_Utilities.equals(event.getPlayer().getGameMode(), GameMode.valueOf("survival".toUpperCase()))) {
			if (event.getBlock().getType() == Material.valueOf("log".toUpperCase()) || event.getBlock().getType() == Material.valueOf("sapling".toUpperCase())) {
				// A player with no stored job gets null here, which is unequal to the job name, so
				// they are blocked.
				if (!(JalveTec_Utilities.equals(JalveTec.instance.getConfig().getString("Player." + event.getPlayer().getName() + ".job"), "lumberjack"))) {
					event.setCancelled(true);
					event.getPlayer().sendMessage("You are not a lumberjack");
				}
			}
			// Both redstone ore states are listed, because the ore changes type while it glows.
			if (event.getBlock().getType() == Material.valueOf("gold_ore".toUpperCase()) || event.getBlock().getType() == Material.valueOf("iron_ore".toUpperCase()) || event.getBlock().getType() == Material.valueOf("diamond_ore".toUpperCase()) || event.getBlock().getType() == Material.valueOf("coal_ore".toUpperCase()) || event.getBlock().getType() == Material.valueOf("lapis_ore".toUpperCase()) || event.getBlock().getType() == Material.valueOf("redstone_ore".toUpperCase()) || event.getBlock().getType() == Material.valueOf("glowing_redstone_ore".toUpperCase()) || event.getBlock().getType() == Material.valueOf("emerald_ore".toUpperCase())) {
				if (!(JalveTec_Utilities.equals(JalveTec.instance.getConfig().getString("Player." + event.getPlayer().getName() + ".job"), "miner"))) {
					event.setCancelled(true);
					event.getPlayer().sendMessage("You are not a miner");
				}
			}
			if (event.getBlock().getType() == Material.valueOf("sugar_cane_block".toUpperCase()) || event.getBlock().getType() == Material.valueOf("crops".toUpperCase()) || event.getBlock().getType() == Material.valueOf("potato".toUpperCase()) || event.getBlock().getType() == Material.valueOf("carrot".toUpperCase()) || event.getBlock().getType() == Material.valueOf("pumpkin".toUpperCase()) || event.getBlock().getType() == Material.valueOf("melon_block".toUpperCase())) {
				if (!(JalveTec_Utilities.equals(JalveTec.instance.getConfig().getString("Player." + event.getPlayer().getName() + ".job"), "farmer"))) {
					event.setCancelled(true);
					event.getPlayer().sendMessage("You are not a farmer");
				}
			}
			// This also skips payment if another plugin cancelled the event earlier, not only the
			// job checks above.
			if (event.isCancelled() == false) {
				if (event.getBlock().getType() == Material.valueOf("log".toUpperCase())) {
					// The deposit happens on every break, including blocks the player placed; the
					// material checks here must stay in step with the restriction lists above.
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.lumberjack.income.log"));
				}
				// CROPS is paid on any break, ripe or not.
				if (event.getBlock().getType() == Material.valueOf("crops".toUpperCase())) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.farmer.income.wheat"));
				}
				if (event.getBlock().getType() == Material.valueOf("sugar_cane_block".toUpperCase())) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.farmer.income.sugarcane"));
				}
				if (event.getBlock().getType() == Material.valueOf("carrot".toUpperCase())) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.farmer.income.carrot"));
				}
				if (event.getBlock().getType() == Material.valueOf("potato".toUpperCase())) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.farmer.income.potato"));
				}
				if (event.getBlock().getType() == Material.valueOf("pumpkin".toUpperCase())) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.farmer.income.pumpkin"));
				}
				if (event.getBlock().getType() == Material.valueOf("melon_block".toUpperCase())) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.farmer.income.melon"));
				}
				if (event.getBlock().getType() == Material.valueOf("coal_ore".toUpperCase())) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.miner.income.coal"));
				}
				if (event.getBlock().getType() == Material.valueOf("lapis_ore".toUpperCase())) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.miner.income.lapis"));
				}
				// Both redstone states pay the same redstone income.
				if (event.getBlock().getType() == Material.valueOf("glowing_redstone_ore".toUpperCase()) || event.getBlock().getType() == Material.valueOf("redstone_ore".toUpperCase())) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.miner.income.redstone"));
				}
				if (event.getBlock().getType() == Material.valueOf("iron_ore".toUpperCase())) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.miner.income.iron"));
				}
				if (event.getBlock().getType() == Material.valueOf("gold_ore".toUpperCase())) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.miner.income.gold"));
				}
				if (event.getBlock().getType() == Material.valueOf("emerald_ore".toUpperCase())) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.miner.income.emerald"));
				}
				if (event.getBlock().getType() == Material.valueOf("diamond_ore".toUpperCase())) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.miner.income.diamond"));
				}
			}
		}
	}
}
