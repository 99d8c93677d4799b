/*
 * A plain block with no behaviour of its own beyond the caller's properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpatialRiftBlock4Block extends Block {
	public SpatialRiftBlock4Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
