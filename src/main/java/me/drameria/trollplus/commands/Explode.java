/*
 * Plays a large explosion particle effect and an explosion sound at a player's location, the
 * sender's own or a named online player's. Only an effect and a sound are played; no blocks or
 * health are changed.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Explode implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player))
			return false;
		Player player = (Player)sender;
		if (label.equalsIgnoreCase("explode") && (player.hasPermission("trollplus.explode") || player.isOp())) { 
			if (args.length == 0) {
				// Effect and sound are played in the world at that location rather than sent to
				// one player, so nearby players see and hear them too.
				player.getWorld().playEffect(player.getLocation(), Effect.EXPLOSION_HUGE, 1);
				// Volume 1 with pitch 0, the lowest pitch value that can be passed.
				player.getWorld().playSound(player.getLocation(), Sound.ENTITY_GENERIC_EXPLODE, 1, 0);	
				player.sendMessage(ChatColor.RED + "BOOM");
				return true;
			}
			else if (args.length == 1 && (player.hasPermission("trollplus.explode.other") || player.isOp())) {
				// Only the target gets the BOOM message; the sender receives no confirmation in
				// this branch.
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				// Target is not online
				if (targetPlayer == null)
					return false;
				targetPlayer.getWorld().playEffect(targetPlayer.getLocation(), Effect.EXPLOSION_HUGE, 1);
				targetPlayer.getWorld().playSound(targetPlayer.getLocation(), Sound.ENTITY_GENERIC_EXPLODE, 1, 0);
				targetPlayer.sendMessage(ChatColor.RED + "BOOM");
				return true;
			}

		}
		return false;
	}

}
