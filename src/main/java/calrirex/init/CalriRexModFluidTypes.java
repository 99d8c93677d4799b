/*
 * Registers the two fluid types of the mod in NeoForge's fluid type registry under the magic_stone
 * namespace.
 */
package calrirex.init;

import calrirex.fluid.types.AbyssalEnergyLiquidFluidType;
import calrirex.fluid.types.DreamlandWaterFluidType;

import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class CalriRexModFluidTypes {
    public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "magic_stone");
    /**
     * These lambdas run only when the fluid type registry event fires, so each type is constructed
     * then, not when this class loads.
     */
    public static final DeferredHolder<FluidType, FluidType> DREAMLAND_WATER_TYPE = REGISTRY.register("dreamland_water", () -> new DreamlandWaterFluidType());
    public static final DeferredHolder<FluidType, FluidType> ABYSSAL_ENERGY_LIQUID_TYPE = REGISTRY.register("abyssal_energy_liquid",
            () -> new AbyssalEnergyLiquidFluidType());
}
