/*
 * Draws the abyss spear projectile on the client. The game creates a bare EntityRenderState, fills
 * it in extractRenderState, then calls render, which draws the baked spear model with its texture
 * and afterwards lets the base render add its extras, such as a name tag. Only the model field
 * persists between frames; the entity field is overwritten on each extraction.
 */
package calrirex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import calrirex.client.model.ModelNew_Abyssal_Energy_Spear;
import calrirex.entity.TheSpearOfAbyssEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * The spear is a projectile, not a mob, so it is drawn by a plain entity renderer that holds the
 * model itself.
 */
public class TheSpearOfAbyssRenderer extends EntityRenderer<TheSpearOfAbyssEntity, EntityRenderState> {
	/**
	 * Baked once in the constructor from ModelNew_Abyssal_Energy_Spear.LAYER_LOCATION and reused
	 * for every spear this renderer draws.
	 */
	private final ModelNew_Abyssal_Energy_Spear model;
	private TheSpearOfAbyssEntity entity = null;

	public TheSpearOfAbyssRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The layer must already be registered with the context's model set, or baking it has
		// nothing to build from.
		this.model = new ModelNew_Abyssal_Energy_Spear(context.bakeLayer(ModelNew_Abyssal_Energy_Spear.LAYER_LOCATION));
	}

	@Override
	public EntityRenderState createRenderState() {
		return new EntityRenderState();
	}

	@Override
	public void extractRenderState(TheSpearOfAbyssEntity entity, EntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored but never read by this renderer.
		this.entity = entity;
	}

	@Override
	public void render(EntityRenderState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// No pose transform is pushed before this call, so the model is drawn in whatever pose the
		// dispatcher set up; NO_OVERLAY leaves out the hurt and white flash tints.
		this.model.renderToBuffer(poseStack, bufferSource.getBuffer(this.model.renderType(this.getTextureLocation(state))), packedLight, OverlayTexture.NO_OVERLAY);
		super.render(state, poseStack, bufferSource, packedLight);
	}

	/**
	 * Called by render to choose the buffer's render type; the path is parsed again on each call.
	 */
	public ResourceLocation getTextureLocation(EntityRenderState state) {
		return ResourceLocation.parse("magic_stone:textures/entities/the_spear_of_abyss.png");
	}
}
