// Stand-in for Bukkit's World: only the explosion that JalveTec_Utilities asks for; the stand-in server has
// no blocks to blow up.
package org.bukkit;

public interface World {

	boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks);
}
