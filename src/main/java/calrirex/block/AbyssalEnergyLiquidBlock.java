package calrirex.block;

import calrirex.init.CalriRexModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AbyssalEnergyLiquidBlock extends LiquidBlock {
	public AbyssalEnergyLiquidBlock(BlockBehaviour.Properties properties) {
		// The fluid registry fills before the block registry, so the source fluid is bound here.
		super(CalriRexModFluids.ABYSSAL_ENERGY_LIQUID.get(), properties);
	}
}
