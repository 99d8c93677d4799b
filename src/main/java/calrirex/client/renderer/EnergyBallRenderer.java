/*
 * Draws the energy ball with the vitality-breath model and a particle texture, at twice the model
 * size, with a shadow of radius 1. It reports the body as invisible, which makes the living
 * renderer draw the model see-through. It also reports shaking, so the ball wobbles in yaw each
 * frame.
 */
package calrirex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import calrirex.client.model.ModelMystic_Vitality_Breath;
import calrirex.entity.EnergyBallEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class EnergyBallRenderer extends MobRenderer<EnergyBallEntity, LivingEntityRenderState, ModelMystic_Vitality_Breath> {
	/**
	 * Set by extractRenderState for each rendered entity.
	 */
	private EnergyBallEntity entity = null;

	public EnergyBallRenderer(EntityRendererProvider.Context context) {
		// 1f is the shadow radius; the doubling in scale does not enlarge it.
		super(context, new ModelMystic_Vitality_Breath(context.bakeLayer(ModelMystic_Vitality_Breath.LAYER_LOCATION)), 1f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EnergyBallEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// The texture path is fixed, so every energy ball looks the same.
		return ResourceLocation.parse("magic_stone:textures/entities/magic_particle.png");
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Doubles the model on all three axes after the body rotation is set up.
		poseStack.scale(2, 2, 2);
	}

	@Override
	protected boolean isBodyVisible(LivingEntityRenderState state) {
		// With the body reported invisible and the viewer able to see the entity, the living
		// renderer uses a translucent render type. If the entity is invisible to the viewer, the
		// model is drawn only for a glow outline.
		return false;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// Makes the living renderer add an oscillating yaw offset, driven by age in ticks, to the
		// body rotation, giving a constant jitter.
		return true;
	}
}
