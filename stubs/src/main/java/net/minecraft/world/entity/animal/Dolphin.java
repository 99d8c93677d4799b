// Stand-in for Minecraft 1.21.4: the dolphin.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AgeableWaterCreature;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Dolphin extends AgeableWaterCreature {
	public Dolphin(EntityType<? extends Dolphin> type, Level level) {
		super(type, level);
	}

	/** Plain: the stand-in breeds no vanilla mobs. */
	@Override
	public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
		return null;
	}
}
