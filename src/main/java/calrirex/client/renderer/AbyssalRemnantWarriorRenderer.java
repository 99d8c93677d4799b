/*
 * Draws the warrior entity with its baked model, one fixed texture and a shadow of radius 0.5.
 * Only the vanilla living-entity render state is filled, so the model sees walk, age and rotation
 * values and nothing specific to this entity.
 */
package calrirex.client.renderer;

import calrirex.client.model.Modelabyssl_remnant_warrior;
import calrirex.entity.AbyssalRemnantWarriorEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class AbyssalRemnantWarriorRenderer extends MobRenderer<AbyssalRemnantWarriorEntity, LivingEntityRenderState, Modelabyssl_remnant_warrior> {
	/**
	 * Keeps the last entity handed to extractRenderState.
	 */
	private AbyssalRemnantWarriorEntity entity = null;

	public AbyssalRemnantWarriorRenderer(EntityRendererProvider.Context context) {
		// bakeLayer resolves the model's layer location in the baked model set; 0.5f is the shadow
		// radius.
		super(context, new Modelabyssl_remnant_warrior(context.bakeLayer(Modelabyssl_remnant_warrior.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(AbyssalRemnantWarriorEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Stored after super has filled the state, so the state is complete whether or not the
		// field is used.
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Every call returns the same texture, whatever the state holds.
		return ResourceLocation.parse("magic_stone:textures/entities/abyssal_remnant_warrior.png");
	}
}
