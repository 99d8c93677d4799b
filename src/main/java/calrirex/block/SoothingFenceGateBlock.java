/*
 * A fence gate that gives off light level 7, takes hardness 2 and blast resistance 80, and has
 * forceSolidOn so its state counts as solid despite its thin shape.
 */
package calrirex.block;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SoothingFenceGateBlock extends FenceGateBlock {
	public SoothingFenceGateBlock(BlockBehaviour.Properties properties) {
		// Same settings as SoothingFenceBlock. Oak's wood type supplies the open and close sounds.
		super(WoodType.OAK, properties.sound(SoundType.WOOD).strength(2f, 80f).lightLevel(s -> 7).forceSolidOn());
	}

	/**
	 * Zero here lets light pass through the gate unchanged.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}
}
