/*
 * Plain block that adds nothing to the base class; its properties decide everything.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WishingStoneBlock extends Block {
	public WishingStoneBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
