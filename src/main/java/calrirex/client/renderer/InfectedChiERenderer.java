/*
 * Draws InfectedChiEEntity with a Modelchie_model_V2 baked from its layer. The shown code
 * overrides state creation, extraction and texture choice, and all other rendering behavior comes
 * from MobRenderer.
 */
package calrirex.client.renderer;

import calrirex.client.model.Modelchie_model_V2;
import calrirex.entity.InfectedChiEEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class InfectedChiERenderer extends MobRenderer<InfectedChiEEntity, LivingEntityRenderState, Modelchie_model_V2> {
	private InfectedChiEEntity entity = null;

	public InfectedChiERenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.5; no pose scale is applied, so the model keeps its baked size.
		super(context, new Modelchie_model_V2(context.bakeLayer(Modelchie_model_V2.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * All visible data, such as pose and interpolated rotation, is copied by the superclass. This
	 * override adds no fields of its own to state.
	 */
	@Override
	public void extractRenderState(InfectedChiEEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored but never read by this renderer.
		this.entity = entity;
	}

	/**
	 * Parses one constant location, so the texture never varies with health, pose or any other
	 * value in state.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("magic_stone:textures/entities/infected_chi_e.png");
	}
}
