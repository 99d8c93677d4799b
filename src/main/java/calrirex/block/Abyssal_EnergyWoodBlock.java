/*
 * A wood block that can face along any of the three axes, as RotatedPillarBlock allows.
 */
package calrirex.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Abyssal_EnergyWoodBlock extends RotatedPillarBlock {
	public Abyssal_EnergyWoodBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
