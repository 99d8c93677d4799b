// Stand-in for Minecraft 1.21.4 / NeoForge: a container menu.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
}
