// Stand-in for Minecraft 1.21.4 / NeoForge: an entity attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
