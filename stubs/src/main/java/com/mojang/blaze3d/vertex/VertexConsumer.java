// Stand-in for Minecraft 1.21.4: where drawn vertices go (plain: drawing only).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
