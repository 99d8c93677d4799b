// Stand-in for Minecraft 1.21.4: the render layer each fluid is drawn in.
package net.minecraft.client.renderer;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

import java.util.HashMap;
import java.util.Map;

public class ItemBlockRenderTypes {
	private static final Map<Fluid, RenderType> TYPE_BY_FLUID = new HashMap<>();

	public static void setRenderLayer(Fluid fluid, RenderType renderType) {
		TYPE_BY_FLUID.put(fluid, renderType);
	}

	/** The layer set for the state's fluid; none set means solid, as in the game. */
	public static RenderType getRenderLayer(FluidState fluidState) {
		return TYPE_BY_FLUID.get(fluidState.getType());
	}
}
