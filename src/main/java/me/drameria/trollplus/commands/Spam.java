/*
 * Answers the spam command by sending a fixed burst of coloured fake chat lines, either back to
 * the sender or to one named online player. Each refusal returns false, which makes Bukkit fall
 * back to the command's usage text.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spam implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        CommandSender player = sender;
        // The label must be spam, and the sender needs trollplus.spam or operator status;
        // otherwise nothing is sent.
        if (!label.equalsIgnoreCase("spam") ||
                (!player.hasPermission("trollplus.spam") &&
                 !player.isOp()))
            return false;
        // With no arguments the lines go back to the sender, who may be the console because no
        // Player check is made here.
        if (args.length == 0) {
            player.sendMessage(ChatColor.BLUE + "LOOK! IT'S NOTCH!");
            player.sendMessage(ChatColor.YELLOW + "Herobrine has joined the game");
            player.sendMessage(ChatColor.YELLOW + "Herobrine has left the game");
            player.sendMessage(ChatColor.GOLD + "YOU GOT SPAMMED!");
            player.sendMessage(ChatColor.GRAY + "ZZZzzz");
            player.sendMessage(ChatColor.LIGHT_PURPLE + "I'm 21!");
            player.sendMessage(ChatColor.GREEN + "Or is it 12?");
            player.sendMessage(ChatColor.AQUA + "I'M A TROLLOLOLOLOL");
            player.sendMessage(ChatColor.BLUE + "OR IS IT LOLOLOLOLLORT?");
            return true;
        } if ((args.length == 1) &&
                (player.hasPermission("trollplus.spam.other") ||
                 player.isOp())) {
            // getPlayer returns null when no online player matches the name, so an offline target
            // ends the command with false and no messages.
            Player targetPlayer = player.getServer().getPlayer(args[0]);
            // Target is not online
            if (targetPlayer == null)
                return false;
            player.sendMessage(ChatColor.BLUE + "You spammed " + ChatColor.RED + targetPlayer.getName());
            targetPlayer.sendMessage(ChatColor.BLUE + "LOOK! IT'S NOTCH!");
            targetPlayer.sendMessage(ChatColor.YELLOW + "Herobrine has joined the game");
            targetPlayer.sendMessage(ChatColor.YELLOW + "Herobrine has left the game");
            // The target's burst differs from the self version only in this line, where the
            // sender's name replaces the plain spammed line.
            targetPlayer.sendMessage(ChatColor.GOLD + "YOU GOT SPAMMED BY " + ChatColor.RED + player.getName());
            targetPlayer.sendMessage(ChatColor.GRAY + "ZZZzzz");
            targetPlayer.sendMessage(ChatColor.LIGHT_PURPLE + "I'm 21!");
            targetPlayer.sendMessage(ChatColor.GREEN + "Or is it 12?");
            targetPlayer.sendMessage(ChatColor.AQUA + "I'M A TROLLOLOLOLOL");
            targetPlayer.sendMessage(ChatColor.BLUE + "OR IS IT LOLOLOLOLLORT?");
            return true;
        }
        // Reached with two or more arguments, or with one argument when the sender lacks
        // trollplus.spam.other and is not an operator.
        return false;
    }
}
