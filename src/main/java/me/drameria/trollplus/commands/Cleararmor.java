/*
 * Strips the four armor slots of the sender, or of one named online player, by writing air into
 * helmet, chestplate, leggings and boots; only players may run it.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Cleararmor implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if (!(sender instanceof Player))
			return false;
		Player player = (Player)sender;
		// The label must equal 'cleararmor' ignoring case, so any other alias that reaches this
		// executor returns false.
		if (label.equalsIgnoreCase("cleararmor") && (player.hasPermission("trollplus.cleararmor") || player.isOp())) {
			if (args.length == 0) {
			PlayerInventory inv = player.getInventory();
			// Setting a slot to air leaves it empty, and one air stack serves all four setter
			// calls.
			ItemStack air = new ItemStack(Material.AIR, 1);
			inv.setHelmet(air);
			inv.setChestplate(air);
			inv.setLeggings(air);
			inv.setBoots(air);
			player.sendMessage(ChatColor.BLUE + "You have lost your armor");
			return true;
			}
			else if (args.length == 1 && (player.hasPermission("trollplus.cleararmor.other") || player.isOp())) {
				// In this branch only the target is messaged. The sender gets no confirmation,
				// unlike the self-use branch, which tells the sender.
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				// Target is not online
				if (targetPlayer == null)
					return false;
				PlayerInventory pInv = targetPlayer.getInventory();
				ItemStack air = new ItemStack(Material.AIR, 1);
				pInv.setHelmet(air);
				pInv.setChestplate(air);
				pInv.setLeggings(air);
				pInv.setBoots(air);
				targetPlayer.sendMessage(ChatColor.BLUE + "You have lost your armor because of " + ChatColor.RED + player.getName());
				return true;
			}
		}
		return false;
	}
}
