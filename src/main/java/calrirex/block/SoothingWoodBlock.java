/*
 * A wood block that can face along any axis, as RotatedPillarBlock allows.
 */
package calrirex.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SoothingWoodBlock extends RotatedPillarBlock {
	public SoothingWoodBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
