// Stand-in for the Bukkit API (see stubs/pom.xml): only the effect types the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, POISON, SLOW, SLOW_DIGGING, SPEED
}
