// Stand-in for Minecraft 1.21.4 / NeoForge: an enchantment, read from data (data/<ns>/enchantment/<id>.json); the stand-in keeps its description only, as nothing reads its costs or levels.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

public record Enchantment(Component description) {
}
