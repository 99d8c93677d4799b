/*
 * Renders the third-order ghost entity with the ghost model and the same texture as the
 * second-order ghost renderer. Each frame the base MobRenderer extracts state, recording the
 * entity in a field, then draws with the body flagged as not visible and the shake effect on.
 */
package calrirex.client.renderer;

import calrirex.client.model.ModelWronged_Ghost;
import calrirex.entity.ThirdOrderFerociousGhostEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ThirdOrderFerociousGhostRenderer extends MobRenderer<ThirdOrderFerociousGhostEntity, LivingEntityRenderState, ModelWronged_Ghost> {
	private ThirdOrderFerociousGhostEntity entity = null;

	public ThirdOrderFerociousGhostRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelWronged_Ghost(context.bakeLayer(ModelWronged_Ghost.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ThirdOrderFerociousGhostEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("magic_stone:textures/entities/ferocious_ghost_v3.png");
	}

	@Override
	protected boolean isBodyVisible(LivingEntityRenderState state) {
		return false;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// Always true, so the shaking rotation applies every frame.
		return true;
	}
}
