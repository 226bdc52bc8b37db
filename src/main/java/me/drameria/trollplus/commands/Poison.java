/*
 * Poisons the sender, or one named online player, for 15 seconds after permission checks; only
 * players may run it.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Poison implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player))
			return false;
		Player player = (Player) sender;
		// There is no label check here, so the permission test alone decides.
		if (player.hasPermission("trollplus.poison") || player.isOp()) {
			if (args.length == 0) {
				// Poison with amplifier 3 (level IV) for 300 ticks, which is 15 seconds; poison
				// damage stops at one health point, so it cannot kill by itself.
				player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 300, 3));
				player.sendMessage(ChatColor.BLUE + "You have been poisoned!");
				return true;
			}
			else if (args.length == 1 && (player.hasPermission("trollplus.poison.other") || player.isOp())) {
				// Poisoning another player also needs 'trollplus.poison.other' or op; an offline
				// name returns false.
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				// Target is not online
				if (targetPlayer == null)
					return false;
				targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 300, 3));
				player.sendMessage(ChatColor.BLUE + "You poisoned " + ChatColor.RED + targetPlayer.getName());
				targetPlayer.sendMessage(ChatColor.BLUE + "You have been poisoned by " + ChatColor.RED + player.getName());
				return true;
			}
		}
		return false;
	}	
}
