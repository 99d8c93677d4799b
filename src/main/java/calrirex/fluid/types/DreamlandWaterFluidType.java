/*
 * Fluid type for dreamland water using only the default FluidType properties.
 */
package calrirex.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class DreamlandWaterFluidType extends FluidType {
	public DreamlandWaterFluidType() {
		super(FluidType.Properties.create());
	}
}
