/*
 * Checks the plug-in's start. With Vault it writes the default incomes and a player entry, and on
 * the next start it restores a deleted job section without overwriting an edited value. Without
 * Vault it disables itself, leaving its command unknown, block breaks uncancelled and no config
 * file.
 */
package jalveTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {

	@Test
	void startWritesTheDefaultsAndKeepsAnEditedIncome() throws Exception {
		start(true);
		type("alice join");
		assertEquals(8, saved().getDouble("Job.blacksmith.income.diamondsword"));
		assertEquals(2, saved().getDouble("Job.lumberjack.income.sapling"));
		assertEquals(1, saved().getDouble("Job.miner.income.coal"));
		assertEquals(6, saved().getDouble("Job.farmer.income.sugarcane"));
		assertEquals("unemployed", saved().getString("Player.alice.job"));

		String text = new String(Files.readAllBytes(configFile()), StandardCharsets.UTF_8);
		// Raises coal and deletes the whole lumberjack section, which depends on the block layout
		// that the save writes.
		text = text.replace("coal: 1.0", "coal: 3.5").replace("  lumberjack:\n    income:\n      log: 1.0\n      sapling: 2.0\n", "");
		Files.write(configFile(), text.getBytes(StandardCharsets.UTF_8));
		assertFalse(saved().contains("Job.lumberjack"));
		// Restarting fills in the missing lumberjack defaults and keeps coal at 3.5.
		start(true);
		assertEquals(3.5, saved().getDouble("Job.miner.income.coal"));
		assertEquals(1, saved().getDouble("Job.lumberjack.income.log"));
		assertEquals(2, saved().getDouble("Job.lumberjack.income.sapling"));
		assertEquals("unemployed", saved().getString("Player.alice.job"));
	}

	@Test
	void withoutVaultThePlugInIsDisabledAndDoesNothing() throws Exception {
		start(false);
		assertFalse(JalveTec.instance.isEnabled());
		assertEquals("alice joined the game\nUnknown command: /job\nalice break COAL_ORE: done\n",
				type("alice join", "alice /job list", "alice break COAL_ORE"));
		assertFalse(Files.exists(configFile()));
	}
}
