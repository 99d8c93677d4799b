/*
 * Draws the third-order magic ghost on the client with the baked ModelWronged_Ghost.
 * ThirdOrderFerociousGhostRenderer uses the same model, but this renderer keeps the default
 * visibility and shaking checks, so the ghost appears opaque and still, and it picks a texture of
 * its own. State flows from createRenderState through extractRenderState into the mob renderer's
 * draw.
 */
package calrirex.client.renderer;

import calrirex.client.model.ModelWronged_Ghost;
import calrirex.entity.ThirdOrderMagicGhostEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ThirdOrderMagicGhostRenderer extends MobRenderer<ThirdOrderMagicGhostEntity, LivingEntityRenderState, ModelWronged_Ghost> {
	/**
	 * Holds only the latest entity extracted, as one renderer draws every ghost of this type.
	 */
	private ThirdOrderMagicGhostEntity entity = null;

	public ThirdOrderMagicGhostRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.5; no pose scale is applied, so the model keeps its baked size.
		super(context, new ModelWronged_Ghost(context.bakeLayer(ModelWronged_Ghost.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ThirdOrderMagicGhostEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored but never read by this renderer.
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Gives this ghost its own look even though the model is shared with the ferocious ghost.
		return ResourceLocation.parse("magic_stone:textures/entities/third_order_magic_ghost.png");
	}
}
