/*
 * Draws the stranger mob on the client with the baked Modelmengli_v3 and a single texture. The
 * game gets a fresh state from createRenderState, fills it in extractRenderState, and the base mob
 * renderer draws the model from that state.
 */
package calrirex.client.renderer;

import calrirex.client.model.Modelmengli_v3;
import calrirex.entity.StrangerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class StrangerRenderer extends MobRenderer<StrangerEntity, LivingEntityRenderState, Modelmengli_v3> {
	/**
	 * Shared by every stranger drawn, since one renderer exists per entity type, so it keeps only
	 * the most recently extracted one.
	 */
	private StrangerEntity entity = null;

	public StrangerRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.5; no pose scale is applied, so the model keeps its baked size.
		super(context, new Modelmengli_v3(context.bakeLayer(Modelmengli_v3.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(StrangerEntity entity, LivingEntityRenderState state, float partialTicks) {
		// Runs first so the base fills in position, rotation and animation data before anything
		// else touches the state.
		super.extractRenderState(entity, state, partialTicks);
		// Stored but never read by this renderer.
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("magic_stone:textures/entities/stranger.png");
	}
}
