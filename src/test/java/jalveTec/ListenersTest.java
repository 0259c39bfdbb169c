/*
 * Exercises the listeners through typed console lines. Join keeps a stored job or stores
 * unemployed, and chat puts the job before the name. Break, place and craft are cancelled for the
 * wrong job and otherwise pay that job's configured income. Incomes are set in memory to distinct
 * amounts, so each deposit shows which key paid it, and creative mode skips both the check and the
 * pay.
 */
package jalveTec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ListenersTest extends ServerTest {

	@Test
	void joiningGivesANewPlayerNoJobAndKeepsAStoredOne() throws Exception {
		start(true);
		type("dan join", "dan /job join miner");
		// Starting again on the same temporary folder reloads the saved config, so dan's miner job
		// has to survive the restart.
		start(true);
		type("dan join", "eve join");
		assertEquals("miner", saved().getString("Player.dan.job"));
		assertEquals("unemployed", saved().getString("Player.eve.job"));
	}

	@Test
	void chatShowsTheJobBeforeTheName() throws Exception {
		start(true);
		type("dan join", "dan /job join miner");
		assertEquals("<§r[§6miner§r] dan> hello\n", type("dan chat hello"));
	}

	@Test
	void onlyTheJobBreaksItsBlocksAndEachPaysItsOwnIncome() throws Exception {
		start(true);
		String[][] blocks = { { "LOG", "lumberjack", "log" }, { "SAPLING", "lumberjack", null }, { "COAL_ORE", "miner", "coal" },
				{ "LAPIS_ORE", "miner", "lapis" }, { "REDSTONE_ORE", "miner", "redstone" }, { "GLOWING_REDSTONE_ORE", "miner", "redstone" },
				{ "IRON_ORE", "miner", "iron" }, { "GOLD_ORE", "miner", "gold" }, { "EMERALD_ORE", "miner", "emerald" },
				{ "DIAMOND_ORE", "miner", "diamond" }, { "CROPS", "farmer", "wheat" }, { "SUGAR_CANE_BLOCK", "farmer", "sugarcane" },
				{ "POTATO", "farmer", "potato" }, { "CARROT", "farmer", "carrot" }, { "PUMPKIN", "farmer", "pumpkin" },
				{ "MELON_BLOCK", "farmer", "melon" } };
		// Each player is named after its job, so the job column also serves as the name to type.
		type("lumberjack /job join lumberjack", "miner /job join miner", "farmer /job join farmer", "gus /job join blacksmith");
		for (int i = 0; i < blocks.length; i++) {
			String block = blocks[i][0], job = blocks[i][1];
			// Row i pays 100 + i, so COAL_ORE, the third row, must pay exactly 102; SAPLING gets
			// no income key here, and breaking it must pay nothing.
			double income = blocks[i][2] == null ? 0 : 100 + i;
			if (blocks[i][2] != null) {
				JalveTec.instance.getConfig().set("Job." + job + ".income." + blocks[i][2], income);
			}
			double before = balance(job);
			assertEquals(job + " break " + block + ": done\n", type(job + " break " + block));
			assertEquals(income, balance(job) - before, block);
			assertEquals("[to gus] You are not a " + job + "\ngus break " + block + ": cancelled\n", type("gus break " + block));
		}
		double miner = balance("miner");
		// STONE belongs to no job, so it is neither cancelled nor paid, as the balance check below
		// confirms.
		assertEquals("miner break STONE: done\n", type("miner break STONE"));
		// The gamemode lines are stripped; in creative mode even gus breaks a log, and the miner's
		// diamond ore pays nothing.
		assertEquals("gus break LOG: done\nminer break DIAMOND_ORE: done\n",
				type("gus gamemode creative", "miner gamemode creative", "gus break LOG", "miner break DIAMOND_ORE").replaceAll(".* mode\n", ""));
		assertEquals(miner, balance("miner"));
		assertEquals(0, balance("gus"));
	}

	@Test
	void onlyALumberjackPlacesLogsAndSaplingsAndASaplingPays() throws Exception {
		start(true);
		type("erin /job join lumberjack", "gus /job join blacksmith");
		JalveTec.instance.getConfig().set("Job.lumberjack.income.sapling", 3.5);
		// Placing a sapling pays the sapling income, but placing a log pays nothing, so the
		// balance is 3.5 after both.
		assertEquals("erin place SAPLING: done\nerin place LOG: done\n", type("erin place SAPLING", "erin place LOG"));
		assertEquals(3.5, balance("erin"));
		assertEquals("[to gus] You are not a lumberjack\ngus place SAPLING: cancelled\n", type("gus place SAPLING"));
		assertEquals("gus place SAPLING: done\nerin place SAPLING: done\n",
				type("gus gamemode creative", "erin gamemode creative", "gus place SAPLING", "erin place SAPLING").replaceAll(".* mode\n", ""));
		assertEquals(3.5, balance("erin"));
		assertEquals(0, balance("gus"));
	}

	@Test
	void onlyABlacksmithCraftsTheSwordsAndEachPaysItsOwnIncome() throws Exception {
		start(true);
		type("gus /job join blacksmith", "erin /job join lumberjack");
		String[] swords = { "STONE", "IRON", "GOLD", "DIAMOND" };
		for (int i = 0; i < swords.length; i++) {
			// Sword keys are the lower-case material name followed by sword, so the third pass
			// sets goldsword to 102.
			JalveTec.instance.getConfig().set("Job.blacksmith.income." + swords[i].toLowerCase() + "sword", 100D + i);
			double before = balance("gus");
			assertEquals("gus craft " + swords[i] + "_SWORD: done\n", type("gus craft " + swords[i] + "_sword"));
			assertEquals(100 + i, balance("gus") - before, swords[i]);
			assertEquals("[to erin] You are not a blacksmith\nerin craft " + swords[i] + "_SWORD: cancelled\n",
					type("erin craft " + swords[i] + "_SWORD"));
		}
		double gus = balance("gus");
		// WOOD_SWORD belongs to no job: neither crafter is refused or paid.
		assertEquals("gus craft WOOD_SWORD: done\nerin craft WOOD_SWORD: done\n", type("gus craft WOOD_SWORD", "erin craft WOOD_SWORD"));
		assertEquals(gus, balance("gus"));
		assertEquals(0, balance("erin"));
	}
}
