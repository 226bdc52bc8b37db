/*
 * Gives a named online player a very strong mining fatigue effect for 15 seconds, so breaking
 * blocks becomes far slower. Any command sender may trigger it, and with no argument it only
 * prints usage.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Nomine implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender player = sender;
		// The label is compared ignoring case, so only 'nomine' passes; other aliases return
		// false.
		if (label.equalsIgnoreCase("nomine") && (player.hasPermission("trollplus.nomine") || player.isOp())) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.BLUE + "Type " + ChatColor.GREEN + "/nomine <player>");
				return true;
			}
			else if (args.length == 1 && (player.hasPermission("trollplus.nomine") || player.isOp())) {
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				// Target is not online
				if (targetPlayer == null)
					return false;
				// 300 ticks matches the '15 seconds' in both messages at 20 ticks a second;
				// amplifier 30 is level 31.
				targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 300, 30));
				player.sendMessage(ChatColor.BLUE + "You prevented " + ChatColor.RED + targetPlayer.getName() + ChatColor.BLUE + " from mining for 15 seconds");
				targetPlayer.sendMessage(ChatColor.BLUE + "You have been prevented from mining for 15 seconds by " + ChatColor.RED + player.getName());
				return true;
			}
		}
		return false;
	}	
}
