// Stand-in for the Bukkit API (see stubs/pom.xml): only the effects the plug-in plays.
package org.bukkit;

public enum Effect {
	EXPLOSION_HUGE
}
