// Stand-in for Minecraft 1.21.4: hands out a vertex buffer per render type (plain: drawing only).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);
}
