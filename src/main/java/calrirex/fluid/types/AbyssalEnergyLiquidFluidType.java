/*
 * Fluid type for abyssal energy liquid using only the default FluidType properties.
 */
package calrirex.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class AbyssalEnergyLiquidFluidType extends FluidType {
	public AbyssalEnergyLiquidFluidType() {
		super(FluidType.Properties.create());
	}
}
