/*
 * A dirt block with gravel sounds that stops all light, adds a small enchanting bonus and accepts
 * any plant. The constructor sets sound and strength on top of whatever properties the caller
 * passed in.
 */
package calrirex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.util.TriState;

public class DreamlandDirtBlock extends Block {
	public DreamlandDirtBlock(BlockBehaviour.Properties properties) {
		// Destroy time 1.5 and explosion resistance 80 replace any strength already set on the
		// passed properties.
		super(properties.sound(SoundType.GRAVEL).strength(1.5f, 80f));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}

	@Override
	public float getEnchantPowerBonus(BlockState state, LevelReader world, BlockPos pos) {
		return 0.1f;
	}

	@Override
	public TriState canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction direction, BlockState plant) {
		return TriState.TRUE;
	}
}
