/*
 * Draws the wishing star entity on the client as a mob, using the baked
 * ModelMystic_Vitality_Breath and one texture. The game builds a state in createRenderState, fills
 * it through extractRenderState, and the base mob renderer draws the model and a shadow of radius
 * 0.5 from that state.
 */
package calrirex.client.renderer;

import calrirex.client.model.ModelMystic_Vitality_Breath;
import calrirex.entity.WishingStarEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class WishingStarRenderer extends MobRenderer<WishingStarEntity, LivingEntityRenderState, ModelMystic_Vitality_Breath> {
	/**
	 * Only the most recently extracted star is held, since one renderer serves the whole entity
	 * type.
	 */
	private WishingStarEntity entity = null;

	public WishingStarRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.5; no pose scale is applied, so the model keeps its baked size.
		super(context, new ModelMystic_Vitality_Breath(context.bakeLayer(ModelMystic_Vitality_Breath.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(WishingStarEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored but never read by this renderer.
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Parsed on each call; the same path is returned for every state.
		return ResourceLocation.parse("magic_stone:textures/entities/wishing_star.png");
	}
}
