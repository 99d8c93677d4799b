// Stand-in for Minecraft 1.21.4 / NeoForge: a menu type.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
}
