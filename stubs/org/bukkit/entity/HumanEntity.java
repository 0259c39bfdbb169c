// Stand-in for Bukkit's HumanEntity.
package org.bukkit.entity;

import org.bukkit.GameMode;

public interface HumanEntity {

	String getName();

	GameMode getGameMode();
}
