/*
 * Serves the plugin's help and version command, choosing a reply by argument count and first
 * argument. With no arguments it points to the two subcommands; version prints the version; help,
 * alone or with page 1 to 3, lists the plugin's commands, eight per page on the first two and two
 * on the third. Every path that matches nothing, including a missing permission, falls to one
 * shared error line and returns false.
 */
package me.drameria.trollplus.commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Trollplus implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        CommandSender player = sender;
        // Header and footer line, sent before and after each help page.
        String edge = ChatColor.GOLD + "-=-=-" + ChatColor.BLUE + "TrollPlus Help Menu" + ChatColor.GOLD + "-=-=-";
        // The bare command needs no permission, so any sender who can run it sees this hint.
        if (args.length == 0) {
            player.sendMessage(ChatColor.BLUE + "Type " + ChatColor.GREEN + "/trollplus help [page]" + ChatColor.BLUE + " or " + ChatColor.GREEN + "/trollplus version");
            return true;
        } else if (args.length == 1) {
            // Both the permission and the word must match; a sender without trollplus.version who
            // types version falls through to the syntax error rather than a permission message.
            if ((player.hasPermission("trollplus.version") || player.isOp()) &&
                    (args[0].equalsIgnoreCase("version"))) {
                player.sendMessage(ChatColor.BLUE + "TrollPlus Version " + ChatColor.GREEN + "1.5");
                return true;
            }
            // Plain help with no page number shows the same list as page 1.
            if ((player.hasPermission("trollplus.help") || player.isOp()) &&
                    (args[0].equalsIgnoreCase("help"))) {
                player.sendMessage(edge);
                player.sendMessage(ChatColor.GREEN + "/blind [player]");
                player.sendMessage(ChatColor.GREEN + "/clear [player]");
                player.sendMessage(ChatColor.GREEN + "/cleararmor <player>");
                player.sendMessage(ChatColor.GREEN + "/crash <player>");
                player.sendMessage(ChatColor.GREEN + "/explode [player]");
                player.sendMessage(ChatColor.GREEN + "/fakeban <player>");
                player.sendMessage(ChatColor.GREEN + "/fakeop <player>");
                player.sendMessage(ChatColor.GREEN + "/fakedeop <player>");
                player.sendMessage(edge);
                return true;
            }
        } else if (args.length == 2) {
            if ((player.hasPermission("trollplus.help") || player.isOp()) &&
                    (args[0].equalsIgnoreCase("help"))) {
                // Page numbers are compared as text, so 01 does not match and ends in the error
                // line.
                if (args[1].equalsIgnoreCase("1")) {
                    player.sendMessage(edge);
                    player.sendMessage(ChatColor.GREEN + "/blind [player]");
                    player.sendMessage(ChatColor.GREEN + "/clear [player]");
                    player.sendMessage(ChatColor.GREEN + "/cleararmor <player>");
                    player.sendMessage(ChatColor.GREEN + "/crash <player>");
                    player.sendMessage(ChatColor.GREEN + "/explode [player]");
                    player.sendMessage(ChatColor.GREEN + "/fakeban <player>");
                    player.sendMessage(ChatColor.GREEN + "/fakeop <player>");
                    player.sendMessage(ChatColor.GREEN + "/fakedeop <player>");
                    player.sendMessage(edge);
                    return true;
                }
                if (args[1].equalsIgnoreCase("2")) {
                    player.sendMessage(edge);
                    player.sendMessage(ChatColor.GREEN + "/freeze [player]");
                    player.sendMessage(ChatColor.GREEN + "/halfheart [player]");
                    player.sendMessage(ChatColor.GREEN + "/nomine <player>");
                    player.sendMessage(ChatColor.GREEN + "/poison [player]");
                    player.sendMessage(ChatColor.GREEN + "/potato <player>");
                    player.sendMessage(ChatColor.GREEN + "/pumpkinhead [player]");
                    player.sendMessage(ChatColor.GREEN + "/spam [player]");
                    player.sendMessage(ChatColor.GREEN + "/speed [player]");
                    player.sendMessage(edge);
                    return true;
                } else if (args[1].equalsIgnoreCase("3")) {
                    player.sendMessage(edge);
                    player.sendMessage(ChatColor.GREEN + "/starve [player]");
                    player.sendMessage(ChatColor.GREEN + "/trollkick <player>");
                    player.sendMessage(edge);
                    return true;
                }
            }
        }
        // For example, /trollplus help 4 matches no page, so the sender gets this line, and the
        // false return also makes Bukkit print the command's usage.
        player.sendMessage(ChatColor.RED + "INCORRECT SYNTAX! TYPE " + ChatColor.GREEN + "/TROLLPLUS " + ChatColor.RED + "AGAIN!");
        return false;
    }

}
