/*
 * Empties a player's inventory, either the sender's own with no argument or a named online
 * player's with one argument, each behind its own permission check; only players may run it.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;

public class Clear implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player))
			return false;
		Player player = (Player)sender;
		// There is no label check here, so any alias that reaches this executor runs it.
		if (player.hasPermission("trollplus.clear") || player.isOp()) {
			if (args.length == 0) {
				PlayerInventory inv = player.getInventory();
				inv.clear();
				player.sendMessage(ChatColor.BLUE + "Your things have been stolen by a troll!");
				return true;
			} else if (args.length == 1 && (player.hasPermission("trollplus.clear.other") || player.isOp())) {
				// Without the '.other' permission, or with more than one argument, this branch is
				// skipped and the method returns false, so Bukkit shows usage.
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				// Target is not online
				if (targetPlayer == null)
					return false;
				PlayerInventory tInv = targetPlayer.getInventory();
				tInv.clear();
				player.sendMessage(ChatColor.BLUE + "You cleared the inventory of " + ChatColor.RED + targetPlayer.getName());
				// The target is told the inventory was stolen and the sender gets a separate
				// confirmation with the target's name.
				targetPlayer.sendMessage(ChatColor.BLUE + "Your things have been stolen by a troll!");
				return true;
			}
			}
		return false;
	}

}
