/*
 * Plain block with no behaviour of its own; the caller's properties decide everything about it.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StarwishGrassBlockBlock extends Block {
	public StarwishGrassBlockBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
