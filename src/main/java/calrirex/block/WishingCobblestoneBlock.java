/*
 * Plain block with no behaviour of its own; the passed properties configure it fully.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WishingCobblestoneBlock extends Block {
	public WishingCobblestoneBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
