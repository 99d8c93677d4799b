/*
 * NeoForge flowing fluid for dreamland water. A Source variant fixed at amount 8 and a Flowing
 * variant that reads its amount from LEVEL share one Properties object tying together the fluid
 * type, both fluids, the bucket and the block.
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

public abstract class DreamlandWaterFluid extends BaseFlowingFluid {
	/**
	 * Every supplier runs only when the fluid first needs it, after all registries have filled. The
	 * block field is a DeferredBlock<Block>, hence the cast.
	 */
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> CalriRexModFluidTypes.DREAMLAND_WATER_TYPE.get(), () -> CalriRexModFluids.DREAMLAND_WATER.get(),
			() -> CalriRexModFluids.FLOWING_DREAMLAND_WATER.get()).bucket(() -> CalriRexModItems.DREAMLAND_WATER_BUCKET.get()).block(() -> (LiquidBlock) CalriRexModBlocks.DREAMLAND_WATER.get());

	/**
	 * Only the nested Source and Flowing classes can call this private constructor, so no other
	 * variant can exist.
	 */
	private DreamlandWaterFluid() {
		super(PROPERTIES);
	}

	public static class Source extends DreamlandWaterFluid {
		public int getAmount(FluidState state) {
			// A source reports a full 8 without any state property.
			return 8;
		}

		public boolean isSource(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends DreamlandWaterFluid {
		protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.createFluidStateDefinition(builder);
			// LEVEL is added only on the flowing side, so source states carry no level at all.
			builder.add(LEVEL);
		}

		public int getAmount(FluidState state) {
			// Flow amounts fall as they spread, for example 8 at the source, then 7, then 6 with
			// the default drop of one per block.
			return state.getValue(LEVEL);
		}

		public boolean isSource(FluidState state) {
			return false;
		}
	}
}
