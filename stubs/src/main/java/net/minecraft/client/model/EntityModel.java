// Stand-in for Minecraft 1.21.4: a model posed from an entity's render state.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.ResourceLocation;

import java.util.function.Function;

public abstract class EntityModel<T extends EntityRenderState> extends Model {
	protected EntityModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
		super(root, renderType);
	}

	protected EntityModel(ModelPart root) {
		this(root, RenderType::entityCutoutNoCull);
	}

	/**
	 * Empty here; the game's version resets each part to its initial pose.
	 */
	public void setupAnim(T state) {
	}
}
