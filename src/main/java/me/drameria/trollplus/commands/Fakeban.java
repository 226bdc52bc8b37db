/*
 * Kicks a named online player with a ban-style reason, but no ban is recorded here, so the player
 * can rejoin. Any command sender with the permission or op may use it.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fakeban implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender player = sender;
		if (player.hasPermission("trollplus.fakeban") || player.isOp()) {
			if (args.length == 0) {
				// With no argument it shows usage and returns true, so Bukkit does not add its own
				// usage text.
				player.sendMessage(ChatColor.BLUE + "Type " + ChatColor.GREEN + "/fakeban <player>");
				return true;
			}
			else if (args.length == 1 && (player.hasPermission("trollplus.fakeban") || player.isOp())) {
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				// Target is not online
				if (targetPlayer == null)
					return false;
				// The given text is the disconnect reason shown on the target's client.
				targetPlayer.kickPlayer("You are banned from this server");
				return true;
			}
		}
		return false;
	}

}
