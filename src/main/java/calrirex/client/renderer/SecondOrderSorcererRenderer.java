/*
 * Renders SecondOrderSorcererEntity with a baked Modelwicked_disciple_model. The superclass fills
 * the render state, and getTextureLocation supplies one fixed skin for this sorcerer order.
 */
package calrirex.client.renderer;

import calrirex.client.model.Modelwicked_disciple_model;
import calrirex.entity.SecondOrderSorcererEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SecondOrderSorcererRenderer extends MobRenderer<SecondOrderSorcererEntity, LivingEntityRenderState, Modelwicked_disciple_model> {
	private SecondOrderSorcererEntity entity = null;

	public SecondOrderSorcererRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.5; no pose scale is applied, so the model keeps its baked size.
		super(context, new Modelwicked_disciple_model(context.bakeLayer(Modelwicked_disciple_model.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * The inherited extraction copies the entity's interpolated pose into state. The sorcerer
	 * contributes no extra fields, so the model animates from generic living-entity data.
	 */
	@Override
	public void extractRenderState(SecondOrderSorcererEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored but never read by this renderer.
		this.entity = entity;
	}

	/**
	 * Parses one constant namespace:path string, so every second-order sorcerer is drawn with the
	 * same texture whatever its state.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("magic_stone:textures/entities/second_order_sorcerer.png");
	}
}
