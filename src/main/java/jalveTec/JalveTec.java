/*
 * Plugin entry point. On enable it publishes itself through the static instance field, wires up
 * the /job executor and the five event listeners, obtains a Vault economy, and seeds default
 * income values into the config. The command and the listeners reach the config and the economy
 * only through the static instance and economy fields, so both must be set before any event or
 * command arrives.
 */
package jalveTec;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class JalveTec extends JavaPlugin {

	/**
	 * Set once in onEnable; every other class reads and saves the config through it.
	 */
	public static JalveTec instance;
	/**
	 * Stays null when no Vault economy can be found, and in that case the plugin disables itself.
	 */
	public static Economy economy = null;

	@Override
	public void onEnable() {
		// Assigned first, because the command and the listeners dereference instance whenever they
		// run.
		instance = this;

		getCommand("job").setExecutor(new Command_job());

		Bukkit.getPluginManager().registerEvents(new Listener_BlockBreak(), this);
		Bukkit.getPluginManager().registerEvents(new Listener_ItemCraft(), this);
		Bukkit.getPluginManager().registerEvents(new Listener_PlayerJoin(), this);
		Bukkit.getPluginManager().registerEvents(new Listener_BlockPlace(), this);
		Bukkit.getPluginManager().registerEvents(new Listener_PlayerChat(), this);

		// If Vault is absent or has no economy provider, the plugin turns itself off and returns
		// before any default incomes are written.
		economy = JalveTec_Utilities.setupEconomy();
		if (economy == null) {
			System.err.println("++--------------");
			System.err.println(getDescription().getName() + " was disabled because Vault could not be set up correctly!");
			getServer().getPluginManager().disablePlugin(this);
			System.err.println("++--------------");
			return;
		}

		// Each job's defaults are written only when its whole income section is missing, so values
		// an admin has edited survive restarts. A single key deleted from an existing section is
		// not refilled, and it then reads as 0.
		if (!(JalveTec.instance.getConfig().contains("Job.blacksmith.income"))) {
			JalveTec.instance.getConfig().set("Job.blacksmith.income.stonesword", 1D);
			JalveTec.instance.getConfig().set("Job.blacksmith.income.ironsword", 2D);
			JalveTec.instance.getConfig().set("Job.blacksmith.income.goldsword", 4D);
			JalveTec.instance.getConfig().set("Job.blacksmith.income.diamondsword", 8D);
			JalveTec.instance.saveConfig();
		}
		if (!(JalveTec.instance.getConfig().contains("Job.lumberjack.income"))) {
			JalveTec.instance.getConfig().set("Job.lumberjack.income.log", 1D);
			JalveTec.instance.getConfig().set("Job.lumberjack.income.sapling", 2D);
			JalveTec.instance.saveConfig();
		}
		if (!(JalveTec.instance.getConfig().contains("Job.miner.income"))) {
			JalveTec.instance.getConfig().set("Job.miner.income.coal", 1D);
			JalveTec.instance.getConfig().set("Job.miner.income.lapis", 5D);
			JalveTec.instance.getConfig().set("Job.miner.income.redstone", 5D);
			JalveTec.instance.getConfig().set("Job.miner.income.iron", 6D);
			JalveTec.instance.getConfig().set("Job.miner.income.gold", 8D);
			JalveTec.instance.getConfig().set("Job.miner.income.emerald", 15D);
			JalveTec.instance.getConfig().set("Job.miner.income.diamond", 20D);
			JalveTec.instance.saveConfig();
		}
		if (!(JalveTec.instance.getConfig().contains("Job.farmer.income"))) {
			JalveTec.instance.getConfig().set("Job.farmer.income.wheat", 1D);
			JalveTec.instance.getConfig().set("Job.farmer.income.carrot", 20D);
			JalveTec.instance.getConfig().set("Job.farmer.income.potato", 15D);
			JalveTec.instance.getConfig().set("Job.farmer.income.pumpkin", 8D);
			JalveTec.instance.getConfig().set("Job.farmer.income.melon", 6D);
			JalveTec.instance.getConfig().set("Job.farmer.income.sugarcane", 6D);
			JalveTec.instance.saveConfig();
		}
	}

	@Override
	public void onDisable() {

	}
}
