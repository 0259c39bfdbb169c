// Stand-in for the economy plug-in that Vault hands on: a balance per player name, kept in memory.
package standin;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

public class StandInEconomy implements Economy {

	private final Map<String, Double> balances = new HashMap<String, Double>();

	public String format(double amount) {
		return String.format(Locale.ROOT, "$%.2f", amount);
	}

	public EconomyResponse depositPlayer(String playerName, double amount) {
		double balance = getBalance(playerName) + amount;
		balances.put(playerName, balance);
		return new EconomyResponse(amount, balance);
	}

	public double getBalance(String playerName) {
		Double balance = balances.get(playerName);
		return balance == null ? 0 : balance;
	}
}
