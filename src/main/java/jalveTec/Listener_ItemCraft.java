/*
 * Limits crafting of stone, iron, gold and diamond swords to players whose stored job is
 * "blacksmith", and pays each allowed craft. The job is read from the plugin config under the
 * player's name. A mismatch cancels the craft and messages the player; otherwise an income amount
 * for that sword type, also from config, is deposited through the economy.
 */
package jalveTec;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class Listener_ItemCraft implements Listener {
	
	@EventHandler
	public void onEvent(CraftItemEvent event){
		
		if(JalveTec_Utilities.equals(event.getRecipe().getResult().getType(), Material.IRON_SWORD) || JalveTec_Utilities.equals(event.getRecipe().getResult().getType(), Material.GOLD_SWORD) || JalveTec_Utilities.equals(event.getRecipe().getResult().getType(), Material.STONE_SWORD) || JalveTec_Utilities.equals(event.getRecipe().getResult().getType(), Material.DIAMOND_SWORD)) {
			// Any job value other than "blacksmith" blocks the craft, including the "unemployed"
			// value set on join.
			if(!JalveTec_Utilities.equals(JalveTec.instance.getConfig().getString("Player." + event.getWhoClicked().getName() + ".job"), "blacksmith")) {
				event.setCancelled(true);
				((Player) event.getWhoClicked()).sendMessage("You are not a blacksmith");
			}
			
			// Testing the event rather than the job also withholds pay when an earlier listener
			// already cancelled the craft.
			if(!event.isCancelled()) {
				if(JalveTec_Utilities.equals(event.getRecipe().getResult().getType(), Material.STONE_SWORD)) {
					// Only one of these four checks can match a given result, so each craft
					// deposits a single amount; a missing income key gives 0.0.
					JalveTec.economy.depositPlayer(event.getWhoClicked().getName(), JalveTec.instance.getConfig().getDouble("Job.blacksmith.income.stonesword"));
				}
				if(JalveTec_Utilities.equals(event.getRecipe().getResult().getType(), Material.IRON_SWORD)) {
					JalveTec.economy.depositPlayer(event.getWhoClicked().getName(), JalveTec.instance.getConfig().getDouble("Job.blacksmith.income.ironsword"));
				} 
				if(JalveTec_Utilities.equals(event.getRecipe().getResult().getType(), Material.GOLD_SWORD)) {
					JalveTec.economy.depositPlayer(event.getWhoClicked().getName(), JalveTec.instance.getConfig().getDouble("Job.blacksmith.income.goldsword"));
				}
				if(JalveTec_Utilities.equals(event.getRecipe().getResult().getType(), Material.DIAMOND_SWORD)) {
					JalveTec.economy.depositPlayer(event.getWhoClicked().getName(), JalveTec.instance.getConfig().getDouble("Job.blacksmith.income.diamondsword"));
				}
				
			} 
		}
	}

}
