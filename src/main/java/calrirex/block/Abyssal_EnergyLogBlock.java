/*
 * A log that can be placed along any of the three axes, as RotatedPillarBlock allows.
 */
package calrirex.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Abyssal_EnergyLogBlock extends RotatedPillarBlock {
	public Abyssal_EnergyLogBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
