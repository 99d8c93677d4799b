/*
 * A wooden button that stays lit at light level 1, takes hardness 2 and blast resistance 80, uses
 * oak's press and release sounds, and breaks instead of moving when a piston pushes it.
 */
package calrirex.block;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.PushReaction;

public class SoothingButtonBlock extends ButtonBlock {
	public SoothingButtonBlock(BlockBehaviour.Properties properties) {
		// Same settings as SoothingPressurePlateBlock. Stays pressed for 30 ticks, as wooden buttons do.
		super(BlockSetType.OAK, 30, properties.sound(SoundType.WOOD).strength(2f, 80f).lightLevel(s -> 1).pushReaction(PushReaction.DESTROY).forceSolidOn());
	}

	/**
	 * Returning zero lets light pass through the button without being dimmed.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}
}
