// Stand-in for Minecraft 1.21.4 / NeoForge: a potion.
package net.minecraft.world.item.alchemy;

public class Potion {
}
