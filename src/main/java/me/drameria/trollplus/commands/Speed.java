/*
 * Gives a short, very strong speed potion effect to the caller or, with the other permission, to a
 * named online player, and tells both sides. Only players can run it, because the sender is cast
 * to Player.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Speed implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders get false before any permission check.
        if (!(sender instanceof Player))
            return false;
        Player player = (Player)sender;
        if (!label.equalsIgnoreCase("speed") ||
                (!player.hasPermission("trollplus.speed") &&
                 !player.isOp()))
            return false;
        if (args.length == 0) {
            // Duration is in ticks, so 300 lasts 15 seconds at 20 ticks per second; the amplifier
            // is zero-based, so 30 gives Speed level 31.
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 300, 30));
            player.sendMessage(ChatColor.BLUE + "You have been sped up!");
            return true;
        }
        if ((args.length == 1) &&
                (player.hasPermission("trollplus.speed.other") ||
                 player.isOp())) {
            Player targetPlayer = player.getServer().getPlayer(args[0]);
            // Target is not online
            if (targetPlayer == null)
                return false;
            targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 300, 30));
            player.sendMessage(ChatColor.BLUE + "You sped up " + ChatColor.RED + targetPlayer.getName());
            targetPlayer.sendMessage(ChatColor.BLUE + "You have been sped up by " + ChatColor.RED + player.getName());
            return true;
        }
        // Reached with two or more arguments, or with one argument without trollplus.speed.other
        // or operator status.
        return false;
    }
}
