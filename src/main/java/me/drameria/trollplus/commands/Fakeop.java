/*
 * Sends a named online player a line that looks like the server echoing an /op command by the
 * sender, while real operator status stays untouched. The sender gets a confirmation.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fakeop implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender player = sender;
		// Checks the label ignoring case; reaching this executor under another alias returns
		// false.
		if (label.equalsIgnoreCase("fakeop") && (player.hasPermission("trollplus.fakeop") || player.isOp())) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Type " + ChatColor.GREEN + "/fakeop <player>");
				return true;
			}
			else if (args.length == 1 && (player.hasPermission("trollplus.fakeop") || player.isOp())) {
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				// Target is not online
				if (targetPlayer == null)
					return false;
				player.sendMessage(ChatColor.BLUE + "You fakeopped " + ChatColor.RED + targetPlayer.getName());
				// Only the target sees this line; for example, sender A and target B give
				// '[Server] A: /op B'.
				targetPlayer.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "[Server] " + player.getName() + ": /op " + targetPlayer.getName());
				return true;
			}
		}
		return false;
	}
}
