// Stand-in for Minecraft 1.21.4: a water creature that grows up.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableWaterCreature extends AgeableMob {
	protected AgeableWaterCreature(EntityType<? extends AgeableWaterCreature> type, Level level) {
		super(type, level);
	}
}
