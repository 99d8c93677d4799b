/*
 * A slab that is hard to mine, with destroy time 40 and explosion resistance 500, that adds three
 * quarters of a point of enchanting power.
 */
package calrirex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WishingStoneStabBlock extends SlabBlock {
	public WishingStoneStabBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(40f, 500f));
	}

	@Override
	public float getEnchantPowerBonus(BlockState state, LevelReader world, BlockPos pos) {
		return 0.75f;
	}
}
