// Stand-in for the Bukkit API (see stubs/pom.xml): whoever types a command.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);

	boolean isOp();

	Server getServer();
}
