// Stand-in for Minecraft 1.21.4: a biome; which one a position is in is the level's to say.
package net.minecraft.world.level.biome;

public class Biome {
}
