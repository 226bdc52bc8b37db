/*
 * Replaces a named online player's whole inventory with potatoes: it clears every slot, then adds
 * stacks of 64 potato items. Any command sender may use it, and with no argument it only prints
 * usage.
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

public class Potato implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender player = sender;
		// The label must be 'potato' apart from case; another alias returns false.
		if (label.equalsIgnoreCase("potato") && (player.hasPermission("trollplus.potato") || player.isOp())) { 
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Type " + ChatColor.GREEN + "/potato <player>");
				return true;
			}
			else if (args.length == 1 && (player.hasPermission("trollplus.potato") || player.isOp())) {
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				// Target is not online
				if (targetPlayer == null)
					return false;
				PlayerInventory inv = targetPlayer.getInventory();
				// Clearing first frees every slot, so the added stacks neither merge into old
				// items nor sit beside them.
				inv.clear();
				// One stack object of 64 is passed over and over; addItem takes varargs, so each
				// argument counts as its own stack to place.
				ItemStack potato = new ItemStack(Material.POTATO_ITEM, 64);
				targetPlayer.sendMessage(ChatColor.BLUE + "You have been potatoed by " + ChatColor.RED + player.getName());
				player.sendMessage(ChatColor.BLUE + "You potatoed " + ChatColor.RED + targetPlayer.getName());
				// Four calls of nine arguments add 36 stacks of 64, which is 2304 potatoes,
				// matching the 36 main inventory slots.
				inv.addItem(potato, potato, potato, potato, potato, potato, potato, potato, potato);
				inv.addItem(potato, potato, potato, potato, potato, potato, potato, potato, potato);
				inv.addItem(potato, potato, potato, potato, potato, potato, potato, potato, potato);
				inv.addItem(potato, potato, potato, potato, potato, potato, potato, potato, potato);
				return true;
			}

		}
		return false;
	}

}
