/*
 * Renders MildChaosErodedRemnantEntity with a Modelchie_model_project baked from its layer, a
 * different model class from the Modelchie_model_V2 used for InfectedChiEEntity. State comes from
 * the superclass, and a fixed texture is applied.
 */
package calrirex.client.renderer;

import calrirex.client.model.Modelchie_model_project;
import calrirex.entity.MildChaosErodedRemnantEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class MildChaosErodedRemnantRenderer extends MobRenderer<MildChaosErodedRemnantEntity, LivingEntityRenderState, Modelchie_model_project> {
	private MildChaosErodedRemnantEntity entity = null;

	public MildChaosErodedRemnantRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.5; no pose scale is applied, so the model keeps its baked size.
		super(context, new Modelchie_model_project(context.bakeLayer(Modelchie_model_project.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * The base extraction copies the entity's interpolated position, rotation and limb motion into
	 * state. Nothing further is extracted.
	 */
	@Override
	public void extractRenderState(MildChaosErodedRemnantEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored but never read by this renderer.
		this.entity = entity;
	}

	/**
	 * The location ignores state, so every remnant of this type renders with the same texture.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("magic_stone:textures/entities/mild_chaos_eroded_remnant.png");
	}
}
