/*
 * Draws the strange creature mob on the client with the baked Modelstrange_creature and one fixed
 * texture. Each frame the game takes a state object from createRenderState, fills it through
 * extractRenderState, and the mob renderer then poses and draws the model with the texture from
 * getTextureLocation.
 */
package calrirex.client.renderer;

import calrirex.client.model.Modelstrange_creature;
import calrirex.entity.StrangeCreatureEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class StrangeCreatureRenderer extends MobRenderer<StrangeCreatureEntity, LivingEntityRenderState, Modelstrange_creature> {
	/**
	 * One renderer instance serves every entity of this type, so this holds whichever entity was
	 * extracted last.
	 */
	private StrangeCreatureEntity entity = null;

	public StrangeCreatureRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.5; no pose scale is applied, so the model keeps its baked size.
		super(context, new Modelstrange_creature(context.bakeLayer(Modelstrange_creature.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(StrangeCreatureEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored but never read by this renderer.
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Parsed anew on every call; the result does not depend on the state passed in.
		return ResourceLocation.parse("magic_stone:textures/entities/strange_creature.png");
	}
}
