// Stand-in for Minecraft 1.21.4: draws a living entity with its model and texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> {
	protected M model;

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public M getModel() {
		return model;
	}

	public abstract ResourceLocation getTextureLocation(S state);

	@Override
	public void extractRenderState(T entity, S state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		state.yRot = entity.getYRot();
		state.xRot = entity.getXRot();
	}

	/** Runs the steps the game runs to draw the body; the drawing itself is plain. */
	@Override
	public void render(S state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		poseStack.pushPose();
		isShaking(state);
		scale(state, poseStack);
		model.setupAnim(state);
		// A body hidden from the renderer but not from the player is drawn see-through, as in the game
		boolean visible = isBodyVisible(state);
		if (visible || !state.isInvisibleToPlayer)
			model.renderToBuffer(poseStack, bufferSource.getBuffer(visible ? model.renderType(getTextureLocation(state)) : RenderType.itemEntityTranslucentCull(getTextureLocation(state))), packedLight, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
		super.render(state, poseStack, bufferSource, packedLight);
	}

	protected void scale(S state, PoseStack poseStack) {
	}

	protected boolean isBodyVisible(S state) {
		return !state.isInvisible;
	}

	protected boolean isShaking(S state) {
		return false;
	}
}
