/*
 * A fence using the inherited connection shapes and only the properties its caller passes.
 */
package calrirex.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Abyssal_EnergyFenceBlock extends FenceBlock {
	public Abyssal_EnergyFenceBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
