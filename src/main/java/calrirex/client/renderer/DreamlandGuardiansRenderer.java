/*
 * Draws the dreamland guardian with a model baked from its layer and a fixed texture; data flows
 * from the entity into a plain living-entity state in extractRenderState, and the model is posed
 * from that state.
 */
package calrirex.client.renderer;

import calrirex.client.model.Modelmengli_v3;
import calrirex.entity.DreamlandGuardiansEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class DreamlandGuardiansRenderer extends MobRenderer<DreamlandGuardiansEntity, LivingEntityRenderState, Modelmengli_v3> {
	/**
	 * Overwritten on every extraction, so it reflects only the latest guardian processed.
	 */
	private DreamlandGuardiansEntity entity = null;

	public DreamlandGuardiansRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.5; no pose scale is applied, so the model keeps its baked size.
		super(context, new Modelmengli_v3(context.bakeLayer(Modelmengli_v3.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(DreamlandGuardiansEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored but never read by this renderer.
		this.entity = entity;
	}

	/**
	 * Returns the same location for any state; the part before the colon is the namespace, the
	 * rest the path under it.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("magic_stone:textures/entities/dreamland_guardians.png");
	}
}
