// Stand-in for Minecraft 1.21.4: the vanilla fluids the stand-in needs, registered as minecraft:<id> when this class loads.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Fluids {
	public static final Fluid EMPTY = Registry.register(BuiltInRegistries.FLUID, "empty", new EmptyFluid());
}
