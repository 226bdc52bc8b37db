// Stand-in for the Bukkit API (see stubs/pom.xml): what a plug-in binds to its commands.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
