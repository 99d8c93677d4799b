// Stand-in for Minecraft 1.21.4: the height maps of a chunk.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		MOTION_BLOCKING_NO_LEAVES
	}
}
