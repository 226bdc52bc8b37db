package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Empties the food bar of the sender with no argument, or of a named player with one argument and
 * the .other permission.
 */
public class Starve implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player))
			return false;
		Player player = (Player) sender;
		if (player.hasPermission("trollplus.starve") || player.isOp()) {
			if (args.length == 0) {
				player.setFoodLevel(0);
				player.sendMessage(ChatColor.BLUE + "You have been starved!");
				return true;
			}
			else if (args.length == 1 && (player.hasPermission("trollplus.starve.other") || player.isOp())) {
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				// Target is not online
				if (targetPlayer == null)
					return false;
				targetPlayer.setFoodLevel(0);
				player.sendMessage(ChatColor.BLUE + "You starved " + ChatColor.RED + targetPlayer.getName());
				targetPlayer.sendMessage(ChatColor.BLUE + "You have been starved by " + ChatColor.RED + player.getName());
				return true;
			}
		}
		return false;
	}
}
