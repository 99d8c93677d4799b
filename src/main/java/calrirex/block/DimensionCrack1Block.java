/*
 * A plain block with no behaviour of its own beyond the caller's properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DimensionCrack1Block extends Block {
	public DimensionCrack1Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
