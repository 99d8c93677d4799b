/*
 * Draws MagicShieldEntity with a Modelmagic_shield baked from its layer. Unlike the
 * Modelmagic_shield_v2 renderers, there is no fivefold scale or body-visibility override here.
 */
package calrirex.client.renderer;

import calrirex.client.model.Modelmagic_shield;
import calrirex.entity.MagicShieldEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class MagicShieldRenderer extends MobRenderer<MagicShieldEntity, LivingEntityRenderState, Modelmagic_shield> {
	private MagicShieldEntity entity = null;

	public MagicShieldRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.5; no pose scale is applied, so the model keeps its baked size.
		super(context, new Modelmagic_shield(context.bakeLayer(Modelmagic_shield.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * The superclass fills state with interpolated pose data. Nothing specific to the shield is
	 * extracted.
	 */
	@Override
	public void extractRenderState(MagicShieldEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored but never read by this renderer.
		this.entity = entity;
	}

	/**
	 * This texture differs from magic_shield_v2.1.png, which the Modelmagic_shield_v2 renderers
	 * use.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("magic_stone:textures/entities/magic_shield.png");
	}
}
