// Stand-in for the Bukkit API (see stubs/pom.xml): only the materials the plug-in names.
package org.bukkit;

public enum Material {
	AIR, POTATO_ITEM, PUMPKIN
}
