/*
 * Plain planks block defined only by the properties its caller passes.
 */
package calrirex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SoothingPlanksBlock extends Block {
	public SoothingPlanksBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
