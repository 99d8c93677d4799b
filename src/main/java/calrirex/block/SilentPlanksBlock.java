/*
 * Plain planks block defined only by the properties its caller passes.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SilentPlanksBlock extends Block {
	public SilentPlanksBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
