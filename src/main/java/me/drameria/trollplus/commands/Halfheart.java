/*
 * Drops the sender, or one named online player, to half a heart of health; only players may run
 * it.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Halfheart implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player))
			return false;
		Player player = (Player) sender;
		// There is no label check here, so any alias reaching this executor is accepted.
		if (player.hasPermission("trollplus.halfheart") || player.isOp()) {
			if (args.length == 0) {
				// Health counts half-hearts, so 1.0 is half a heart. From the default maximum of
				// 20, that leaves 1/20, or 5%, which is where the '95%' in the message comes from.
				player.setHealth(1.0);
				player.sendMessage(ChatColor.BLUE + "You have been hurt 95%");
				return true;
			}
			else if (args.length == 1 && (player.hasPermission("trollplus.halfheart.other") || player.isOp())) {
				// Hurting another player also needs 'trollplus.halfheart.other' or op.
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				// Target is not online
				if (targetPlayer == null)
					return false;
				targetPlayer.setHealth(1.0);
				player.sendMessage(ChatColor.BLUE + "You hurt " + ChatColor.RED + targetPlayer.getName());
				targetPlayer.sendMessage(ChatColor.BLUE + "You have been hurt 95% by " + ChatColor.RED + player.getName());
				return true;
			}
		}
		return false;
	}
}
