/*
 * Freezes the sender, or one named online player, by applying a very strong slowness effect for 15
 * seconds; only players may run it.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Freeze implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player))
			return false;
		Player player = (Player) sender;
		// The label must match 'freeze' apart from case; another alias falls through to false.
		if (label.equalsIgnoreCase("freeze") && (player.hasPermission("trollplus.freeze") || player.isOp())) {
			if (args.length == 0) {
				// Slowness with amplifier 30, which is level 31, for 300 ticks (15 seconds). A
				// level this high brings walking speed down to almost nothing, which is the
				// freeze.
				player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 300, 30));
				player.sendMessage(ChatColor.BLUE + "You have been frozen!");
				return true;
			}
			else if (args.length == 1 && (player.hasPermission("trollplus.freeze.other") || player.isOp())) {
				// Freezing another player also needs 'trollplus.freeze.other' or op; a name that
				// is not online returns false.
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				// Target is not online
				if (targetPlayer == null)
					return false;
				targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 300, 30));
				player.sendMessage(ChatColor.BLUE + "You froze " + ChatColor.RED + targetPlayer.getName());
				targetPlayer.sendMessage(ChatColor.BLUE + "You have been frozen by " + ChatColor.RED + player.getName());
				return true;
			}
		}
		return false;
	}
}
