/*
 * A pressure plate that otherwise uses only the properties its caller passes.
 */
package calrirex.block;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class SilentPressurePlateBlock extends PressurePlateBlock {
	public SilentPressurePlateBlock(BlockBehaviour.Properties properties) {
		// Oak's block set type supplies its sounds and decides which entities press it.
		super(BlockSetType.OAK, properties);
	}
}
