/*
 * Enforces jobs on block breaking and pays for it. In survival mode, logs and saplings need the
 * lumberjack job, ores need miner and crops need farmer, each read from Player.<name>.job in the
 * config. A break by a player without the matching job is cancelled with a message. A break that
 * is still uncancelled afterwards pays the income configured for that block type through the Vault
 * economy. Blocks in none of the lists are neither checked nor paid, and players in any other game
 * mode skip both steps.
 */
package jalveTec;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Listener_BlockBreak implements Listener {

	@EventHandler
	public void onEvent(BlockBreakEvent event) {
		// GameMode is an enum, so the Object overload of equals compares the constants directly.
		if (JalveTec_Utilities.equals(event.getPlayer().getGameMode(), GameMode.SURVIVAL)) {
			if (event.getBlock().getType() == Material.LOG || event.getBlock().getType() == Material.SAPLING) {
				// A player who never joined, or who has left, has a null or "unemployed" job. That
				// fails this test, so the break is cancelled.
				if (!(JalveTec_Utilities.equals(JalveTec.instance.getConfig().getString("Player." + event.getPlayer().getName() + ".job"), "lumberjack"))) {
					event.setCancelled(true);
					event.getPlayer().sendMessage("You are not a lumberjack");
				}
			}
			// Glowing redstone ore is the lit form of redstone ore, and it is gated and paid the
			// same way.
			if (event.getBlock().getType() == Material.GOLD_ORE || event.getBlock().getType() == Material.IRON_ORE || event.getBlock().getType() == Material.DIAMOND_ORE || event.getBlock().getType() == Material.COAL_ORE || event.getBlock().getType() == Material.LAPIS_ORE || event.getBlock().getType() == Material.REDSTONE_ORE || event.getBlock().getType() == Material.GLOWING_REDSTONE_ORE || event.getBlock().getType() == Material.EMERALD_ORE) {
				if (!(JalveTec_Utilities.equals(JalveTec.instance.getConfig().getString("Player." + event.getPlayer().getName() + ".job"), "miner"))) {
					event.setCancelled(true);
					event.getPlayer().sendMessage("You are not a miner");
				}
			}
			// CROPS is the wheat block, and potato and carrot are tested as their planted block
			// forms.
			if (event.getBlock().getType() == Material.SUGAR_CANE_BLOCK || event.getBlock().getType() == Material.CROPS || event.getBlock().getType() == Material.POTATO || event.getBlock().getType() == Material.CARROT || event.getBlock().getType() == Material.PUMPKIN || event.getBlock().getType() == Material.MELON_BLOCK) {
				if (!(JalveTec_Utilities.equals(JalveTec.instance.getConfig().getString("Player." + event.getPlayer().getName() + ".job"), "farmer"))) {
					event.setCancelled(true);
					event.getPlayer().sendMessage("You are not a farmer");
				}
			}
			// Pay is decided after all the checks. isCancelled also reflects a cancel set earlier
			// by another handler, so any cancelled break pays nothing. Pay depends on the block
			// type alone. A sapling passes the lumberjack check but has no branch below, so
			// breaking one pays nothing. For example, a lumberjack breaking a log with the default
			// config receives 1.
			if (event.isCancelled() == false) {
				if (event.getBlock().getType() == Material.LOG) {
					// depositPlayer is given the player's name. Each amount comes from the
					// Job.<job>.income section and reads 0 if its key is missing.
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.lumberjack.income.log"));
				}
				if (event.getBlock().getType() == Material.CROPS) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.farmer.income.wheat"));
				}
				if (event.getBlock().getType() == Material.SUGAR_CANE_BLOCK) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.farmer.income.sugarcane"));
				}
				if (event.getBlock().getType() == Material.CARROT) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.farmer.income.carrot"));
				}
				if (event.getBlock().getType() == Material.POTATO) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.farmer.income.potato"));
				}
				if (event.getBlock().getType() == Material.PUMPKIN) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.farmer.income.pumpkin"));
				}
				if (event.getBlock().getType() == Material.MELON_BLOCK) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.farmer.income.melon"));
				}
				if (event.getBlock().getType() == Material.COAL_ORE) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.miner.income.coal"));
				}
				if (event.getBlock().getType() == Material.LAPIS_ORE) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.miner.income.lapis"));
				}
				if (event.getBlock().getType() == Material.GLOWING_REDSTONE_ORE || event.getBlock().getType() == Material.REDSTONE_ORE) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.miner.income.redstone"));
				}
				if (event.getBlock().getType() == Material.IRON_ORE) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.miner.income.iron"));
				}
				if (event.getBlock().getType() == Material.GOLD_ORE) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.miner.income.gold"));
				}
				if (event.getBlock().getType() == Material.EMERALD_ORE) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.miner.income.emerald"));
				}
				if (event.getBlock().getType() == Material.DIAMOND_ORE) {
					JalveTec.economy.depositPlayer(event.getPlayer().getName(), JalveTec.instance.getConfig().getDouble("Job.miner.income.diamond"));
				}
			}
		}
	}
}
