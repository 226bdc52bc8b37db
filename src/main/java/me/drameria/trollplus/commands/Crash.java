/*
 * Kicks a named online player with a message shaped like a Java exception. Any command sender, the
 * console included, may run it with the 'trollplus.crash' permission or op.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Crash implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender player = sender;
		if (player.hasPermission("trollplus.crash") || player.isOp()) {
			// With no argument it prints usage and returns true, so Bukkit adds no usage text of
			// its own.
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Type " + ChatColor.GREEN + "/crash <player>");
				return true;
			}
			else if (args.length == 1 && (player.hasPermission("trollplus.crash") || player.isOp())) {
				// A name that is not online yields null, and returning false then shows the usage
				// text.
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				// Target is not online
				if (targetPlayer == null)
					return false;
				// Kick with a fake error message so it looks like a client crash
				targetPlayer.kickPlayer("Error: java.lang.IndexOutOfBoundsException: " + "Index: 3, Size: 3");
				return true;
			}
		}
		return false;
	}	
}
