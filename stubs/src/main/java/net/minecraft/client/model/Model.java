// Stand-in for Minecraft 1.21.4: a model built on a baked root part.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import java.util.function.Function;

public abstract class Model {
	protected final ModelPart root;
	protected final Function<ResourceLocation, RenderType> renderType;

	public Model(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
		this.root = root;
		this.renderType = renderType;
	}

	public final RenderType renderType(ResourceLocation location) {
		return renderType.apply(location);
	}

	/**
	 * Empty here; the game renders the root part into the buffer with that light, overlay and
	 * color.
	 */
	public final void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
	}

	public final void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		renderToBuffer(poseStack, buffer, packedLight, packedOverlay, -1);
	}
}
