/*
 * A plain block with no behaviour of its own beyond the caller's properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DimensionCrack4Block extends Block {
	public DimensionCrack4Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
