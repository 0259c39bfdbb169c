/*
 * Drives /job through typed console lines and checks both what the player is sent and what the
 * saved config holds. The first test's steps build on each other, with bob's job carrying over
 * from join to leave to the short form; the second turns job.join off for one player.
 */
package jalveTec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class Command_jobTest extends ServerTest {

	@Test
	void helpListInfoJoinAndLeave() throws Exception {
		start(true);
		type("bob join");
		assertEquals("[to bob] §6========== §aJobs §6==========\n"
				+ "[to bob] §6/job join <jobname> §f- §ajoin a job\n"
				+ "[to bob] §6/job leave §f- §aleave a job\n"
				+ "[to bob] §6/job list §f- §ashows a list of available jobs\n"
				+ "[to bob] §6/job info <jobname> §f- §ashows information about the specific job\n", type("bob /job"));
		assertEquals("[to bob] §6========== §aJobs §6==========\n[to bob] §6- miner\n[to bob] §6- farmer\n"
				+ "[to bob] §6- lumberjack\n[to bob] §6- blacksmith\n", type("bob /job list"));

		// The value is set only in memory, yet the gold line below reads $4.50, so info reads the
		// config at each call.
		JalveTec.instance.getConfig().set("Job.blacksmith.income.goldsword", 4.5);
		assertEquals("[to bob] §6========== §aBlacksmith §6==========\n"
				+ "[to bob] As blacksmith you have to craft swords.\n"
				+ "[to bob] For every §ostone sword §rcrafted you'll get §c$1.00§f.\n"
				+ "[to bob] For every §oiron sword §rcrafted you'll get §c$2.00§f.\n"
				+ "[to bob] For every §ogold sword §rcrafted you'll get §c$4.50§f.\n"
				+ "[to bob] For every §odiamond sword §rcrafted you'll get §c$8.00§f.\n", type("bob /job info blacksmith"));
		assertEquals(9, type("bob /job info miner").split("\n").length);
		// type joins the output of all four lines, so an empty result shows that a job name in the
		// wrong case, an unknown subcommand and a missing job name each print nothing.
		assertEquals("", type("bob /job info Miner", "bob /job frobnicate", "bob /job info", "bob /job join"));

		assertEquals("[broadcast] bob is now a §cminer\n", type("bob /job join miner"));
		assertEquals("miner", saved().getString("Player.bob.job"));
		assertEquals("", type("bob /job join pilot"));
		assertEquals("miner", saved().getString("Player.bob.job"));
		// Leaving stores unemployed rather than removing the key.
		assertEquals("[to bob] You left your job\n[broadcast] bob is unemployed again.\n", type("bob /job leave"));
		assertEquals("unemployed", saved().getString("Player.bob.job"));
		// j is accepted as a short form of join.
		assertEquals("[broadcast] bob is now a §cfarmer\n", type("bob /job j farmer"));
		assertEquals("farmer", saved().getString("Player.bob.job"));
	}

	@Test
	void theJoinPermissionGuardsJoinAndItsShortForm() throws Exception {
		start(true);
		// Setting the permission to false overrides the plugin.yml default for carol only.
		type("carol join", "carol perm job.join false");
		assertEquals("", type("carol /job join miner", "carol /job j miner"));
		assertEquals("unemployed", saved().getString("Player.carol.job"));
	}
}
