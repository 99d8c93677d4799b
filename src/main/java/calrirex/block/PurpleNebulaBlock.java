/*
 * A plain block defined only by the properties its caller passes in.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PurpleNebulaBlock extends Block {
	public PurpleNebulaBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
