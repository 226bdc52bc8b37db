package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Shows every online player the leave line of a player who was never there.
 */
public class Hleave implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender player = sender;
		if (args.length == 0 && (player.hasPermission("trollplus.herobrineleave") || player.isOp())) {
			player.getServer().broadcastMessage(ChatColor.YELLOW + "Herobrine has left the game");
			return true;
		}
		return false;
	}
}
