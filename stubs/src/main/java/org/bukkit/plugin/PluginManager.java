// Stand-in for the Bukkit API (see stubs/pom.xml): the plug-in only asks for it, so it holds nothing.
package org.bukkit.plugin;

public class PluginManager {
}
