/*
 * Draws the entity with the shared abyss model at six times its size, further scaled by the
 * entity's own age scale, with a shadow of radius 1. extractRenderState stores the entity in a
 * field, and scale reads that field later in the same frame's rendering.
 */
package calrirex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import calrirex.client.model.ModelAbyss_of_Madness;
import calrirex.entity.AbyssofMadnessEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class AbyssofMadnessRenderer extends MobRenderer<AbyssofMadnessEntity, LivingEntityRenderState, ModelAbyss_of_Madness> {
	/**
	 * Read by scale, so it must be set by extractRenderState before rendering.
	 */
	private AbyssofMadnessEntity entity = null;

	public AbyssofMadnessRenderer(EntityRendererProvider.Context context) {
		// The shadow radius of 1 is fixed here and does not follow the size set in scale.
		super(context, new ModelAbyss_of_Madness(context.bakeLayer(ModelAbyss_of_Madness.LAYER_LOCATION)), 1f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(AbyssofMadnessEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Same texture file as the enemy variant's renderer.
		return ResourceLocation.parse("magic_stone:textures/entities/abyss_of_madness.png");
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		poseStack.scale(6, 6, 6);
		// This step needs the entity stored by extractRenderState, or the call has no target. The
		// two scales multiply: an age scale of 0.5 gives 6 × 0.5 = 3 times model size on each
		// axis.
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}
}
