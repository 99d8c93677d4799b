/*
 * Leaves keeping the inherited decay and distance handling, with only the caller's properties.
 */
package calrirex.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Abyssal_EnergyLeavesBlock extends LeavesBlock {
	public Abyssal_EnergyLeavesBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
