/*
 * Draws MengLiEntity with a baked Modelmengli_v3. The inherited extraction fills a
 * LivingEntityRenderState, and a fixed texture is then applied.
 */
package calrirex.client.renderer;

import calrirex.client.model.Modelmengli_v3;
import calrirex.entity.MengLiEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class MengLiRenderer extends MobRenderer<MengLiEntity, LivingEntityRenderState, Modelmengli_v3> {
	private MengLiEntity entity = null;

	public MengLiRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.5; no pose scale is applied, so the model keeps its baked size.
		super(context, new Modelmengli_v3(context.bakeLayer(Modelmengli_v3.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * All data used by the model comes from this superclass call, which interpolates pose values
	 * by partialTicks.
	 */
	@Override
	public void extractRenderState(MengLiEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored but never read by this renderer.
		this.entity = entity;
	}

	/**
	 * A constant texture. InfectedMengLiRenderer bakes the same model layer but points at
	 * infected_meng_li.png instead.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("magic_stone:textures/entities/meng_li.png");
	}
}
