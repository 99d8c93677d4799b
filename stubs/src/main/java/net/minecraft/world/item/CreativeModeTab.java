// Stand-in for Minecraft 1.21.4 / NeoForge: a creative tab.
package net.minecraft.world.item;

public class CreativeModeTab {
}
