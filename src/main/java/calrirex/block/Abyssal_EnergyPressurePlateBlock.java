/*
 * A pressure plate that otherwise uses only the properties its caller passes in.
 */
package calrirex.block;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class Abyssal_EnergyPressurePlateBlock extends PressurePlateBlock {
	public Abyssal_EnergyPressurePlateBlock(BlockBehaviour.Properties properties) {
		// Oak's block set type supplies its click sounds and decides which entities standing on it
		// press it.
		super(BlockSetType.OAK, properties);
	}
}
