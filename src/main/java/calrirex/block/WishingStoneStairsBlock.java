/*
 * Stairs with destroy time 4 and explosion resistance 500 that count as a full point of enchanting
 * power, as much as one bookshelf. The override returns the same resistance directly.
 */
package calrirex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WishingStoneStairsBlock extends StairBlock {
	public WishingStoneStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.strength(4f, 500f));
	}

	@Override
	public float getExplosionResistance() {
		return 500;
	}

	@Override
	public float getEnchantPowerBonus(BlockState state, LevelReader world, BlockPos pos) {
		return 1f;
	}
}
