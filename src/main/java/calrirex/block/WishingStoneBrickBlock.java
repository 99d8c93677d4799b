/*
 * Plain block with no behaviour of its own, set up only by the properties passed in.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WishingStoneBrickBlock extends Block {
	public WishingStoneBrickBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
