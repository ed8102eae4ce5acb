// Stand-in for Bukkit's Material
package org.bukkit;

public enum Material {
	APPLE, ARROW, BARRIER, BRICK, BUCKET, COAL_BLOCK, COBBLESTONE, COMMAND, COMPASS, DIAMOND_SWORD, GOLDEN_APPLE, QUARTZ_BLOCK
}
