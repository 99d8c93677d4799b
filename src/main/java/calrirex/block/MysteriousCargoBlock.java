/*
 * A plain block with no inventory or behaviour beyond the caller's properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MysteriousCargoBlock extends Block {
	public MysteriousCargoBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
