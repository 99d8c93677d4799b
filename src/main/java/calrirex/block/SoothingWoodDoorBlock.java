/*
 * A door that otherwise uses only the properties its caller passes in.
 */
package calrirex.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class SoothingWoodDoorBlock extends DoorBlock {
	public SoothingWoodDoorBlock(BlockBehaviour.Properties properties) {
		// Oak's block set type decides its sounds and whether a hand can open it.
		super(BlockSetType.OAK, properties);
	}
}
