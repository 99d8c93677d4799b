// Stand-in for Minecraft 1.21.4: a painting's size in blocks and the art it shows, read from data/<namespace>/painting_variant/.
package net.minecraft.world.entity.decoration;

import net.minecraft.resources.ResourceLocation;

public record PaintingVariant(int width, int height, ResourceLocation assetId) {
}
