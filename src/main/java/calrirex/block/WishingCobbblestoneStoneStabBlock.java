/*
 * A slab with destroy time 5 and explosion resistance 500 that lowers light passing through it by
 * only one level and adds half a point of enchanting power.
 */
package calrirex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WishingCobbblestoneStoneStabBlock extends SlabBlock {
	public WishingCobbblestoneStoneStabBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(5f, 500f));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 1;
	}

	@Override
	public float getEnchantPowerBonus(BlockState state, LevelReader world, BlockPos pos) {
		return 0.5f;
	}
}
