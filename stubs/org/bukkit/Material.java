// Stand-in for Bukkit's Material (1.8 to 1.12 names): those the plug-in looks up, AIR, and STONE and
// WOOD_SWORD as a block and an item that no job covers.
package org.bukkit;

public enum Material {
	AIR, STONE, LOG, SAPLING, GOLD_ORE, IRON_ORE, DIAMOND_ORE, COAL_ORE, LAPIS_ORE, REDSTONE_ORE, GLOWING_REDSTONE_ORE,
	EMERALD_ORE, SUGAR_CANE_BLOCK, CROPS, POTATO, CARROT, PUMPKIN, MELON_BLOCK, WOOD_SWORD, STONE_SWORD, IRON_SWORD,
	GOLD_SWORD, DIAMOND_SWORD
}
