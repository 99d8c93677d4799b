/*
 * Leaves keeping the inherited decay and distance handling, with the caller's properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SilentLeavesBlock extends LeavesBlock {
	public SilentLeavesBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
