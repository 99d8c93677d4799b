/*
 * A log that can be placed along any axis, as RotatedPillarBlock allows.
 */
package calrirex.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SilentLogBlock extends RotatedPillarBlock {
	public SilentLogBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
