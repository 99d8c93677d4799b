// Stand-in for Minecraft 1.21.4: a mob that grows up.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	protected int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent);

	@Override
	public boolean isBaby() {
		// Reads age on both sides, where real clients use a synced flag.
		return age < 0;
	}
}
