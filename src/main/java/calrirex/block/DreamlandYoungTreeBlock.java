/*
 * A plain block with no growth or tick logic, only the caller's properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DreamlandYoungTreeBlock extends Block {
	public DreamlandYoungTreeBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
