/*
 * Stairs with destroy time 5 and explosion resistance 500 that add three quarters of a point of
 * enchanting power. An override also returns the explosion resistance directly.
 */
package calrirex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WishingCobblestoneStairsBlock extends StairBlock {
	public WishingCobblestoneStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.strength(5f, 500f));
	}

	@Override
	public float getExplosionResistance() {
		return 500;
	}

	@Override
	public float getEnchantPowerBonus(BlockState state, LevelReader world, BlockPos pos) {
		return 0.75f;
	}
}
