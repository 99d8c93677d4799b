// Stand-in for Minecraft 1.21.4: the difficulty of a world.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, NORMAL;
}
