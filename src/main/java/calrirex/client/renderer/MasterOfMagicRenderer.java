/*
 * Renders MasterOfMagicEntity with a Modelwicked_disciple_model baked from its layer. The sorcerer
 * and replica disciple renderers share this model, and each differs in the shown code only by its
 * texture.
 */
package calrirex.client.renderer;

import calrirex.client.model.Modelwicked_disciple_model;
import calrirex.entity.MasterOfMagicEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class MasterOfMagicRenderer extends MobRenderer<MasterOfMagicEntity, LivingEntityRenderState, Modelwicked_disciple_model> {
	private MasterOfMagicEntity entity = null;

	public MasterOfMagicRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.5; no pose scale is applied, so the model keeps its baked size.
		super(context, new Modelwicked_disciple_model(context.bakeLayer(Modelwicked_disciple_model.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * State receives only what the base living-entity extraction provides. That data is
	 * interpolated by partialTicks between game ticks.
	 */
	@Override
	public void extractRenderState(MasterOfMagicEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored but never read by this renderer.
		this.entity = entity;
	}

	/**
	 * Parses a fixed location, so the texture never changes with state. This path is the only
	 * visual difference from the other renderers built on Modelwicked_disciple_model.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("magic_stone:textures/entities/master_of_magic.png");
	}
}
