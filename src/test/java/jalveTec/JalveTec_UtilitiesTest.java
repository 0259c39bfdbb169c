/*
 * Checks the mixed equals overloads, which read the Object side as the other side's type and count
 * null or unreadable text as zero or false, then the null guard and the explosion helper.
 */
package jalveTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class JalveTec_UtilitiesTest {

	@Test
	void mixedEqualsParseTheObjectAndTheHelpersHandOn() {
		assertTrue(JalveTec_Utilities.equals((Object) null, (Object) null));
		assertFalse(JalveTec_Utilities.equals("miner", (Object) null));
		assertTrue(JalveTec_Utilities.equals(12, (Object) "12"));
		assertTrue(JalveTec_Utilities.equals((Object) "12", 12L));
		assertTrue(JalveTec_Utilities.equals((short) 0, (Object) null));
		// With a leading space the text compares as 0 against an int, yet two lines down the same
		// text matches 12D, so only the decimal reading accepts the space.
		assertTrue(JalveTec_Utilities.equals((Object) " 12", 0));
		assertTrue(JalveTec_Utilities.equals(0F, (Object) "abc"));
		assertTrue(JalveTec_Utilities.equals(12D, (Object) " 12"));
		assertTrue(JalveTec_Utilities.equals((Object) "TRUE", true));
		assertTrue(JalveTec_Utilities.equals(false, (Object) null));
		// A decimal string is not a whole number, so parseLong gives 0 rather than rounding.
		assertEquals(0, JalveTec_Utilities.parseLong("1.5"));

		ItemStack sword = new ItemStack(Material.STONE_SWORD);
		assertSame(sword, JalveTec_Utilities.validateNotNull(sword));
		assertEquals(Material.AIR, JalveTec_Utilities.validateNotNull(null).getType());

		List<Object> explosion = new ArrayList<Object>();
		// The world records its arguments; the ints 1, 2 and 3 arrive widened to doubles, and the
		// power and both flags pass through unchanged.
		JalveTec_Utilities.explosion(new Location((x, y, z, power, setFire, breakBlocks) -> explosion
				.addAll(Arrays.asList(x, y, z, power, setFire, breakBlocks)), 1, 2, 3), 4F, true, false);
		assertEquals(Arrays.asList(1D, 2D, 3D, 4F, true, false), explosion);
	}
}
