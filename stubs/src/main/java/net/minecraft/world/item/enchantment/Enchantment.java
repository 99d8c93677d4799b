// Stand-in for Minecraft 1.21.4 / NeoForge: an enchantment, read from data.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
