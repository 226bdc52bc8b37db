// Stand-in for the Bukkit API (see stubs/pom.xml): only the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	ENTITY_GENERIC_EXPLODE
}
