/*
 * Renders the chaos fiend rioter through a project model baked from its layer, with one texture
 * for every instance. Render state comes from createRenderState, is filled by extractRenderState,
 * and the texture lookup ignores it.
 */
package calrirex.client.renderer;

import calrirex.client.model.Modelchie_model_project;
import calrirex.entity.ChaosFiendRioterEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ChaosFiendRioterRenderer extends MobRenderer<ChaosFiendRioterEntity, LivingEntityRenderState, Modelchie_model_project> {
	/**
	 * Holds whichever rioter was extracted most recently, since one renderer handles them all.
	 */
	private ChaosFiendRioterEntity entity = null;

	public ChaosFiendRioterRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.5; no pose scale is applied, so the model keeps its baked size.
		super(context, new Modelchie_model_project(context.bakeLayer(Modelchie_model_project.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// Returns the base state type, since nothing beyond the living-entity fields is extracted
		// for this mob.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ChaosFiendRioterEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored but never read by this renderer.
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("magic_stone:textures/entities/chaos_fiend_rioter.png");
	}
}
