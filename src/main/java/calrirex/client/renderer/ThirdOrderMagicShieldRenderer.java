/*
 * Draws the third-order magic shield entity with its model at five times size, one fixed texture
 * and a shadow of radius 5. It reports the body as not visible, so LivingEntityRenderer does not
 * draw it in the normal opaque way.
 */
package calrirex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import calrirex.client.model.Modelmagic_shield_v2;
import calrirex.entity.ThirdOrderMagicShieldEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ThirdOrderMagicShieldRenderer extends MobRenderer<ThirdOrderMagicShieldEntity, LivingEntityRenderState, Modelmagic_shield_v2> {
	private ThirdOrderMagicShieldEntity entity = null;

	public ThirdOrderMagicShieldRenderer(EntityRendererProvider.Context context) {
		// The third argument is the shadow radius, 5 blocks, to match the fivefold scale.
		super(context, new Modelmagic_shield_v2(context.bakeLayer(Modelmagic_shield_v2.LAYER_LOCATION)), 5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ThirdOrderMagicShieldEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Every state gets the same texture, in the magic_stone namespace.
		return ResourceLocation.parse("magic_stone:textures/entities/magic_shield_v2.1.png");
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Each axis is scaled by 5, so a model part one block wide is drawn five blocks wide.
		poseStack.scale(5, 5, 5);
	}

	@Override
	protected boolean isBodyVisible(LivingEntityRenderState state) {
		return false;
	}
}
