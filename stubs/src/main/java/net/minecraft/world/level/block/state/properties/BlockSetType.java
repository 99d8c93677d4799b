// Stand-in for Minecraft 1.21.4: a set of doors, buttons and plates sharing their rules.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.world.level.block.SoundType;

public record BlockSetType(String name, boolean canOpenByHand, boolean canOpenByWindCharge, boolean canButtonBeActivatedByArrows, BlockSetType.PressurePlateSensitivity pressurePlateSensitivity, SoundType soundType) {
	public static final BlockSetType OAK = new BlockSetType("oak", true, true, true, BlockSetType.PressurePlateSensitivity.EVERYTHING, SoundType.WOOD);

	public enum PressurePlateSensitivity {
		EVERYTHING
	}
}
