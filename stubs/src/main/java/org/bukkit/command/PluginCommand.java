// Stand-in for the Bukkit API (see stubs/pom.xml): a command declared in plugin.yml. Its executor
// runs it; when that returns false, the sender gets the usage text.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		boolean handled = executor.onCommand(sender, this, commandLabel, args);
		if (!handled && usage != null) {
			for (String line : usage.replace("<command>", commandLabel).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return handled;
	}
}
