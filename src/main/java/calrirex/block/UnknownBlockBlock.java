/*
 * Plain block that adds nothing to the base class beyond the properties it is given.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class UnknownBlockBlock extends Block {
	public UnknownBlockBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
