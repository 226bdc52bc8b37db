/*
 * Puts a pumpkin in the head slot of the sender, or of one named online player, after permission
 * checks; only players may run it.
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

public class Pumpkinhead implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player))
			return false;
		Player player = (Player)sender;
		// The label must be 'pumpkinhead' apart from case; other aliases return false.
		if (label.equalsIgnoreCase("pumpkinhead") && (player.hasPermission("trollplus.pumpkinhead") || player.isOp())) { 
			if (args.length == 0) {
				PlayerInventory inv = player.getInventory();
				// setHelmet replaces whatever is in the head slot, so an existing helmet is lost
				// rather than moved into the inventory.
				ItemStack pumpkin = new ItemStack(Material.PUMPKIN, 1);
				inv.setHelmet(pumpkin);
				player.sendMessage(ChatColor.BLUE + "You have a PumpkinHead");
				return true;
			}
			else if (args.length == 1 && (player.hasPermission("trollplus.pumpkinhead.other") || player.isOp())) {
				// Only the target is messaged in this branch; the sender gets no confirmation.
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				// Target is not online
				if (targetPlayer == null)
					return false;
				PlayerInventory pInv = targetPlayer.getInventory();
				ItemStack pumpkin = new ItemStack(Material.PUMPKIN, 1);
				pInv.setHelmet(pumpkin);
				targetPlayer.sendMessage(ChatColor.BLUE + "You have a PumpkinHead from " + ChatColor.RED + player.getName());
				return true;
			}
		}
		return false;
	}
}
