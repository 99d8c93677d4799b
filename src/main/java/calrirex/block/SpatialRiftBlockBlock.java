/*
 * Plain block with no behaviour of its own; every property comes from the caller.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpatialRiftBlockBlock extends Block {
	public SpatialRiftBlockBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
