// Stand-in for Minecraft 1.21.4 / NeoForge: a block.
package net.minecraft.world.level.block;

public class Block {
}
