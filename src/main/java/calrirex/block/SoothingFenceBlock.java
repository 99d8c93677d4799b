/*
 * A wooden fence that gives off light level 7 in every state but blocks none, so light passes
 * through it.
 */
package calrirex.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SoothingFenceBlock extends FenceBlock {
	public SoothingFenceBlock(BlockBehaviour.Properties properties) {
		// forceSolidOn makes the block count as solid despite its thin shape.
		super(properties.sound(SoundType.WOOD).strength(2f, 80f).lightLevel(s -> 7).forceSolidOn());
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}
}
