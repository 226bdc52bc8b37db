/*
 * Gives blindness to the sender, or with one name argument to that online player, after permission
 * checks; only players may run it.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Blind implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command blocks get false, so Bukkit shows the usage text instead of running
		// anything.
		if (!(sender instanceof Player))
			return false;
		Player player = (Player) sender;
		// The label must be 'blind' apart from case, so reaching this executor through another
		// alias fails here and returns false.
		if (label.equalsIgnoreCase("blind") && (player.hasPermission("trollplus.blind") || player.isOp())) {
			if (args.length == 0) {
				// 300 ticks is 15 seconds at the normal 20 ticks a second; amplifier 1 is level II
				// because amplifiers count from zero.
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 1));
				player.sendMessage(ChatColor.BLUE + "You have been blinded!");
				return true;
			}
			else if (args.length == 1 && (player.hasPermission("trollplus.blind.other") || player.isOp())) {
				// Targeting someone else needs the extra '.other' permission or op; two or more
				// arguments skip both branches and end in false.
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				// Target is not online
				if (targetPlayer == null)
					return false;
				targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 1));
				player.sendMessage(ChatColor.BLUE + "You blinded " + ChatColor.RED + targetPlayer.getName());
				targetPlayer.sendMessage(ChatColor.BLUE + "You have been blinded by " + ChatColor.RED + player.getName());
				return true;
			}
		}
		return false;
	}
}
