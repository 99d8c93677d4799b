/*
 * An oak-type pressure plate with wood sounds that glows at level 1 and lets light through. A
 * piston push breaks it instead of moving it.
 */
package calrirex.block;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.PushReaction;

public class SoothingPressurePlateBlock extends PressurePlateBlock {
	public SoothingPressurePlateBlock(BlockBehaviour.Properties properties) {
		// BlockSetType.OAK sets the click sounds and lets any entity, not only players, press the
		// plate.
		super(BlockSetType.OAK, properties.sound(SoundType.WOOD).strength(2f, 80f).lightLevel(s -> 1).pushReaction(PushReaction.DESTROY).forceSolidOn());
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}
}
