/*
 * A fence gate that otherwise uses only the properties its caller passes.
 */
package calrirex.block;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SilentFenceGateBlock extends FenceGateBlock {
	public SilentFenceGateBlock(BlockBehaviour.Properties properties) {
		// Oak's wood type supplies the sounds played when the gate opens and closes.
		super(WoodType.OAK, properties);
	}
}
