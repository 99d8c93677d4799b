/*
 * A wood block that can face along any axis, as RotatedPillarBlock allows.
 */
package calrirex.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SilentWoodBlock extends RotatedPillarBlock {
	public SilentWoodBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
