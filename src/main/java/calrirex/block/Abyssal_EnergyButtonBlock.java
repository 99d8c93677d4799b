/*
 * A button built on oak's block set type, which supplies its click sounds.
 */
package calrirex.block;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class Abyssal_EnergyButtonBlock extends ButtonBlock {
	public Abyssal_EnergyButtonBlock(BlockBehaviour.Properties properties) {
		// Stays pressed 30 ticks, which is 1.5 seconds at 20 ticks per second.
		super(BlockSetType.OAK, 30, properties);
	}
}
