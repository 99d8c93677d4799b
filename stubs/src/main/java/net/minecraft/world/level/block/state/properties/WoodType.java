// Stand-in for Minecraft 1.21.4: a wood type (its block set and sounds).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.world.level.block.SoundType;

public record WoodType(String name, BlockSetType setType, SoundType soundType) {
	public static final WoodType OAK = new WoodType("oak", BlockSetType.OAK, SoundType.WOOD);
}
