/*
 * Kicks one named online player with a prank disconnect message naming the sender. Unlike the
 * other commands it does not check the label, so any alias routed here runs it.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tkick implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        CommandSender player = sender;
        if (!player.hasPermission("trollplus.trollkick") &&
                !player.isOp())
            return false;
        // With no target it only prints usage and returns true, so Bukkit shows no usage text of
        // its own.
        if (args.length == 0) {
            player.sendMessage(ChatColor.BLUE + "Type " + ChatColor.GREEN + "/tkick <player>");
            return true;
        }
        if ((args.length == 1) &&
                (player.hasPermission("trollplus.trollkick") ||
                 player.isOp())) {
            Player targetPlayer = player.getServer().getPlayer(args[0]);
            // Target is not online
            if (targetPlayer == null)
                return false;
            // The kick reason appears on the kicked player's disconnect screen.
            targetPlayer.kickPlayer("TROLOLOLOLOLOLOLED by " + ChatColor.RED + player.getName());
            return true;
        }
        return false;
    }
}
