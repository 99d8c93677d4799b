/*
 * Draws SlaveEntity with a Modelabyssl_remnant_warrior baked from the same layer used by the
 * construct giant renderers. A generic render state and one fixed texture complete the setup.
 */
package calrirex.client.renderer;

import calrirex.client.model.Modelabyssl_remnant_warrior;
import calrirex.entity.SlaveEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SlaveRenderer extends MobRenderer<SlaveEntity, LivingEntityRenderState, Modelabyssl_remnant_warrior> {
	private SlaveEntity entity = null;

	public SlaveRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.5; no pose scale is applied, so the model keeps its baked size.
		super(context, new Modelabyssl_remnant_warrior(context.bakeLayer(Modelabyssl_remnant_warrior.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * State is filled only by the superclass, which interpolates the entity's pose with
	 * partialTicks.
	 */
	@Override
	public void extractRenderState(SlaveEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored but never read by this renderer.
		this.entity = entity;
	}

	/**
	 * A fixed location, independent of state. This texture is what distinguishes slaves from the
	 * other entities drawn with Modelabyssl_remnant_warrior.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("magic_stone:textures/entities/slave.png");
	}
}
