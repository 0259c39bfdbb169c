// Stand-in for Vault's Economy: the members that the plug-in calls.
package net.milkbowl.vault.economy;

public interface Economy {

	String format(double amount);

	EconomyResponse depositPlayer(String playerName, double amount);
}
