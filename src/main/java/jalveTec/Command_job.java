/*
 * Handles the /job command: no arguments prints help, one argument leaves a job or lists jobs, and
 * two arguments show a job's income table or join a job. The chosen job is stored as a string
 * under Player.<sender name>.job in the plugin config and saved at once. The block listeners read
 * that same key to allow or cancel breaks and places. Income figures come from the
 * Job.<job>.income section that the plugin fills with defaults on enable, and they are formatted
 * through the shared Vault economy.
 */
package jalveTec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Command_job implements CommandExecutor {

	/**
	 * Branches only on the argument count, so a call with three or more arguments, or with an
	 * unrecognised subcommand, sends nothing back. Every path returns true, so the server never
	 * prints the command's usage text by itself.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// args.length and 0 are both int, so the int overload is chosen, which is a plain ==
		// comparison.
		if (JalveTec_Utilities.equals(args.length, 0)) {
			sender.sendMessage("§6========== §aJobs §6==========");
			sender.sendMessage("§6/job join <jobname> §f- §ajoin a job");
			sender.sendMessage("§6/job leave §f- §aleave a job");
			sender.sendMessage("§6/job list §f- §ashows a list of available jobs");
			sender.sendMessage("§6/job info <jobname> §f- §ashows information about the specific job");
		}
		if (JalveTec_Utilities.equals(args.length, 1)) {
			// Leaving needs no permission and writes the literal "unemployed". That value matches
			// none of the job names the listeners test for, so every gated block is refused again.
			if (JalveTec_Utilities.equals(args[0], "leave")) {
				JalveTec.instance.getConfig().set("Player." + sender.getName() + ".job", "unemployed");
				JalveTec.instance.saveConfig();
				sender.sendMessage("You left your job");
				Bukkit.broadcastMessage(sender.getName() + " is unemployed again.");
			}
			// The list is fixed text and has to be kept in step with the names that join accepts
			// below and with the job sections written on enable.
			if (JalveTec_Utilities.equals(args[0], "list")) {
				sender.sendMessage("§6========== §aJobs §6==========");
				sender.sendMessage("§6- miner");
				sender.sendMessage("§6- farmer");
				sender.sendMessage("§6- lumberjack");
				sender.sendMessage("§6- blacksmith");
			}
		}
		if (JalveTec_Utilities.equals(args.length, 2)) {
			// Job names are matched case-sensitively, so "Miner" prints nothing.
			if (JalveTec_Utilities.equals(args[0], "info")) {
				if (JalveTec_Utilities.equals(args[1], "lumberjack")) {
					sender.sendMessage("§6========== §aLumberjack §6==========");
					sender.sendMessage("As lumberjack you have to chop trees and plant saplings.");
					// getDouble yields 0 when the key is absent, so an income entry removed from
					// the config shows as a zero price instead of causing an error.
					sender.sendMessage("For every §olog §rchopped you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.lumberjack.income.log"))
							+ "§f.");
					sender.sendMessage("For every §osapling §rplaced you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.lumberjack.income.sapling"))
							+ "§f.");
				}
				if (JalveTec_Utilities.equals(args[1], "farmer")) {
					sender.sendMessage("§6========== §aFarmer §6==========");
					sender.sendMessage("As farmer you have to farm plants.");
					sender.sendMessage("For every §opumpkin §rfarmed you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.farmer.income.pumpkin"))
							+ "§f.");
					sender.sendMessage("For every §omelon §rfarmed you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.farmer.income.melon"))
							+ "§f.");
					sender.sendMessage("For every §owheat §rfarmed you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.farmer.income.wheat"))
							+ "§f.");
					sender.sendMessage("For every §ocarrot §rfarmed you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.farmer.income.carrot"))
							+ "§f.");
					sender.sendMessage(
							"For every §opotato §rfarmed you'll get §c"
									+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.farmer.income.potato"))
									+ "§f.");
					sender.sendMessage(
							"For every §osugarcane §rfarmed you'll get §c"
									+ JalveTec.economy.format(
											JalveTec.instance.getConfig().getDouble("Job.farmer.income.sugarcane"))
									+ "§f.");
				}
				if (JalveTec_Utilities.equals(args[1], "miner")) {
					sender.sendMessage("§6========== §aMiner §6==========");
					sender.sendMessage("As miner you have to mine ores.");
					sender.sendMessage("For every §ocoal ore §rmined you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.miner.income.coal")) + "§f.");
					sender.sendMessage("For every §olapis ore §rmined you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.miner.income.lapis"))
							+ "§f.");
					// This one price covers both plain and glowing redstone ore, because the break
					// listener pays this same key for either form.
					sender.sendMessage("For every §oredstone ore §rmined you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.miner.income.redstone"))
							+ "§f.");
					sender.sendMessage("For every §oiron ore §rmined you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.miner.income.iron")) + "§f.");
					sender.sendMessage("For every §ogold ore §rmined you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.miner.income.gold")) + "§f.");
					sender.sendMessage("For every §oemerald ore §rmined you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.miner.income.emerald"))
							+ "§f.");
					sender.sendMessage("For every §odiamond ore §rmined you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.miner.income.diamond"))
							+ "§f.");				}
				if (JalveTec_Utilities.equals(args[1], "blacksmith")) {
					sender.sendMessage("§6========== §aBlacksmith §6==========");
					sender.sendMessage("As blacksmith you have to craft swords.");
					sender.sendMessage("For every §ostone sword §rcrafted you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.blacksmith.income.stonesword"))
							+ "§f.");
					sender.sendMessage("For every §oiron sword §rcrafted you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.blacksmith.income.ironsword"))
							+ "§f.");
					sender.sendMessage("For every §ogold sword §rcrafted you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.blacksmith.income.goldsword"))
							+ "§f.");
					sender.sendMessage("For every §odiamond sword §rcrafted you'll get §c"
							+ JalveTec.economy.format(JalveTec.instance.getConfig().getDouble("Job.blacksmith.income.diamondsword"))
							+ "§f.");
				}
			}
			// The "job.join" permission guards both "join" and its short form "j".
			if ((JalveTec_Utilities.equals(args[0], "join")
					|| JalveTec_Utilities.equals(args[0], "j")) && sender.hasPermission("job.join")) {
				// Only these four names are accepted, and any other name is ignored without a
				// reply. Joining overwrites whatever job was stored before, with no need to leave
				// first, and saveConfig writes the whole config to disk on every change.
				if (JalveTec_Utilities.equals(args[1], "miner") || JalveTec_Utilities.equals(args[1], "farmer")
						|| JalveTec_Utilities.equals(args[1], "lumberjack") || JalveTec_Utilities.equals(args[1], "blacksmith")) {
					JalveTec.instance.getConfig().set("Player." + sender.getName() + ".job", args[1]);
					JalveTec.instance.saveConfig();
					// args[1] is known here to be one of the four job names, so the broadcast
					// never echoes arbitrary input.
					Bukkit.broadcastMessage(sender.getName() + " is now a §c" + args[1]);
				}
			}
		}
		return true;
	}
}
