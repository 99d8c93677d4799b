// Stand-in for Minecraft 1.21.4 / NeoForge: an item.
package net.minecraft.world.item;

public class Item {
}
