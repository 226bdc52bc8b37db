// Stand-in for the Bukkit API (see stubs/pom.xml): a command that players can type.
package org.bukkit.command;

public abstract class Command {
	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
