/*
 * Draws the enemy variant with the same model and texture as the friendly abyss renderer, at a
 * fixed six times size with a shadow of radius 1. Unlike that renderer, scale ignores the stored
 * entity, so its size does not change with age.
 */
package calrirex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import calrirex.client.model.ModelAbyss_of_Madness;
import calrirex.entity.EnemyAbyssofMadnessEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class EnemyAbyssofMadnessRenderer extends MobRenderer<EnemyAbyssofMadnessEntity, LivingEntityRenderState, ModelAbyss_of_Madness> {
	/**
	 * Filled by extractRenderState; no method in this class reads it.
	 */
	private EnemyAbyssofMadnessEntity entity = null;

	public EnemyAbyssofMadnessRenderer(EntityRendererProvider.Context context) {
		// Reuses the shared abyss model layer; 1f is the shadow radius and is not changed by
		// scale.
		super(context, new ModelAbyss_of_Madness(context.bakeLayer(ModelAbyss_of_Madness.LAYER_LOCATION)), 1f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EnemyAbyssofMadnessEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Set after super so the state is fully extracted first.
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Shares the texture file with AbyssofMadnessRenderer.
		return ResourceLocation.parse("magic_stone:textures/entities/abyss_of_madness.png");
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// A fixed factor of 6 on each axis, applied to the pose stack before the model is drawn.
		poseStack.scale(6, 6, 6);
	}
}
