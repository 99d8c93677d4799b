/*
 * A fence using the inherited connection shapes and only the caller's properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SilentFenceBlock extends FenceBlock {
	public SilentFenceBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
