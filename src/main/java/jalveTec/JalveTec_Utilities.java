/*
 * Static helpers shared by the command and the listeners: a family of equals overloads, lenient
 * parsers, a guard that turns a null item into air, an explosion shortcut and the Vault economy
 * lookup. The overloads that pair a primitive with an Object convert the Object through the
 * matching parse method. Those methods turn any value that cannot be parsed into 0 or false, so a
 * comparison against zero or false can succeed for garbage input.
 */
package jalveTec;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.RegisteredServiceProvider;

public class JalveTec_Utilities {

	//*** equals for objects only ***//
	
	public static boolean equals(Object obj1, Object obj2) {
		if (obj1 == null) {
			return obj2 == null;
		}
		if (obj1.equals(obj2)) {
			return true;
		}
		return false;
	}
	
	//*** equals for primitives only ***//
	
	// for shorts
	public static boolean equals(short short1, short short2) {
		if (short1 == short2) {
			return true;
		}
		return false;
	}
	
	// for ints
	public static boolean equals(int int1, int int2) {
		if (int1 == int2) {
			return true;
		}
		return false;
	}
	
	// for longs
	public static boolean equals(long long1, long long2) {
		if (long1 == long2) {
			return true;
		}
		return false;
	}
	
	// for doubles
	public static boolean equals(double double1, double double2) {
		// Uses plain ==, so NaN never equals itself, while 0.0 and -0.0 compare equal.
		if (double1 == double2) {
			return true;
		}
		return false;
	}
	
	// for floats
	public static boolean equals(float float1, float float2) {
		if (float1 == float2) {
			return true;
		}
		return false;
	}

	// for booleans
	public static boolean equals(boolean bol1, boolean bol2) {
		if (bol1 == bol2) {
			return true;
		}
		return false;
	}

	//*** equals for objects and primitives ***//
	
	// custom order (primitive - object)
		// for shorts
	public static boolean equals(short short1, Object obj1) {
		if (short1 == parseShort(obj1)) {
			return true;
		}
		return false;
	}
		// for ints
	public static boolean equals(int int1, Object obj1) {
		// The Object is parsed from its string form. For example, equals(5, "5") is true, and
		// equals(0, "abc") is also true because "abc" fails to parse and becomes 0.
		if (int1 == parseInt(obj1)) {
			return true;
		}
		return false;
	}
		// for longs
	public static boolean equals(long long1, Object obj1) {
		if (long1 == parseLong(obj1)) {
			return true;
		}
		return false;
	}
		// for doubles
	public static boolean equals(double double1, Object obj1) {
		if (double1 == parseDouble(obj1)) {
			return true;
		}
		return false;
	}
		// for floats
	public static boolean equals(float float1, Object obj1) {
		if (float1 == parseFloat(obj1)) {
			return true;
		}
		return false;
	}
		// for booleans
	public static boolean equals(boolean bol1, Object obj1) {
		if (bol1 == parseBoolean(obj1)) {
			return true;
		}
		return false;
	}
	
	// custom order (object - primitive)
		// for shorts
	public static boolean equals(Object obj1, short short1) {
		if (parseShort(obj1) == short1) {
			return true;
		}
		return false;
	}
		// for ints
	public static boolean equals(Object obj1, int int1) {
		if (parseInt(obj1) == int1) {
			return true;
		}
		return false;
	}
		// for longs
	public static boolean equals(Object obj1, long long1) {
		if (parseLong(obj1) == long1) {
			return true;
		}
		return false;
	}
		// for doubles
	public static boolean equals(Object obj1, double double1) {
		if (parseDouble(obj1) == double1) {
			return true;
		}
		return false;
	}
		// for floats
	public static boolean equals(Object obj1, float float1) {
		if (parseFloat(obj1) == float1) {
			return true;
		}
		return false;
	}
		// for booleans
	public static boolean equals(Object obj1, boolean bol1) {
		if (parseBoolean(obj1) == bol1) {
			return true;
		}
		return false;
	}
	
	//*** Object parsers ***//
	
		// for shorts
	public static short parseShort(Object txt) { 
		try {
			// Concatenating with "" turns a null argument into the text "null". That text fails to
			// parse and, like any other parse failure, falls into the catch and yields 0.
			return Short.parseShort(txt + "");
		} catch (Exception ex) {
			return 0;
		}
	}
		// for ints
	public static int parseInt(Object txt) {
		try {
			return Integer.parseInt(txt + "");
		} catch (Exception ex) {
			return 0;
		}
	}
		// for longs
	public static long parseLong(Object txt) {
		try {
			return Long.parseLong(txt + "");
		} catch (Exception ex) {
			return 0;
		}
	}
		// for doubles
	public static double parseDouble(Object txt) {
		try {
			return Double.parseDouble(txt + "");
		} catch (Exception ex) {
			return 0;
		}
	}
		// for floats
	public static float parseFloat(Object txt) {
		try {
			return Float.parseFloat(txt + "");
		} catch (Exception ex) {
			return 0;
		}
	}
		// for booleans
	public static boolean parseBoolean(Object txt) {
		try {
			// Boolean.parseBoolean does not throw. It returns true only for "true" in any letter
			// case, so every other input, null included, gives false.
			return Boolean.parseBoolean(txt + "");
		} catch (Exception ex) {
			return false;
		}
	}
	
	/**
	 * Returns the given stack unchanged, or a new AIR stack in place of null, so callers can use
	 * the result without their own null check.
	 */
	public static ItemStack validateNotNull(ItemStack item) {
		if (item != null) {
			return item;
		}
		return new ItemStack(Material.AIR);
	}
	
	/**
	 * Passes the coordinates and flags straight to the location's world, so the location must
	 * carry a world.
	 */
	public static void explosion(Location location, float explosionPower, boolean createFire, boolean breakBlocks) {
		location.getWorld().createExplosion(location.getX(), location.getY(), location.getZ(), explosionPower, createFire, breakBlocks);
	}
	
	/**
	 * Returns null in two cases: no plugin named Vault is loaded, or Vault is loaded but no
	 * Economy service has been registered. Otherwise it returns the registered provider.
	 */
	public static Economy setupEconomy() {
        if (Bukkit.getPluginManager().getPlugin("Vault") == null) {
            return null;
        }
        RegisteredServiceProvider<Economy> rsp = Bukkit.getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return null;
        }
        return rsp.getProvider();
    }
}
