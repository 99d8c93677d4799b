/*
 * NeoForge flowing fluid for abyssal energy liquid, split into a Source and a Flowing variant that
 * share one Properties object. That object links the fluid type, both fluids, the bucket item and
 * the liquid block. The source always reports a full amount of 8, while the flowing form keeps its
 * amount in the LEVEL state property.
 */
package calrirex.fluid;

import calrirex.init.CalriRexModBlocks;
import calrirex.init.CalriRexModFluidTypes;
import calrirex.init.CalriRexModFluids;
import calrirex.init.CalriRexModItems;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public abstract class AbyssalEnergyLiquidFluid extends BaseFlowingFluid {
	/**
	 * Every supplier runs only when the fluid first needs it, after all registries have filled. The
	 * block field is a DeferredBlock<Block>, hence the cast.
	 */
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> CalriRexModFluidTypes.ABYSSAL_ENERGY_LIQUID_TYPE.get(), () -> CalriRexModFluids.ABYSSAL_ENERGY_LIQUID.get(),
			() -> CalriRexModFluids.FLOWING_ABYSSAL_ENERGY_LIQUID.get()).bucket(() -> CalriRexModItems.ABYSSAL_ENERGY_LIQUID_BUCKET.get()).block(() -> (LiquidBlock) CalriRexModBlocks.ABYSSAL_ENERGY_LIQUID.get());

	/**
	 * The constructor is private, so only the two nested variants can extend it.
	 */
	private AbyssalEnergyLiquidFluid() {
		super(PROPERTIES);
	}

	public static class Source extends AbyssalEnergyLiquidFluid {
		public int getAmount(FluidState state) {
			// 8 is the full amount, the level a source block counts as when flow spreads from it.
			return 8;
		}

		public boolean isSource(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends AbyssalEnergyLiquidFluid {
		protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.createFluidStateDefinition(builder);
			// Without this, getValue(LEVEL) in getAmount would throw, since the fluid state would
			// lack the property.
			builder.add(LEVEL);
		}

		public int getAmount(FluidState state) {
			// With the default drop of one per block, the flow next to a source holds 7 and the
			// one after it holds 6.
			return state.getValue(LEVEL);
		}

		public boolean isSource(FluidState state) {
			return false;
		}
	}
}
