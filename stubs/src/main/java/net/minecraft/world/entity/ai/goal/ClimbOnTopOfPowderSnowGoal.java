// Stand-in for Minecraft 1.21.4: climbs out of powder snow; the stand-in's mobs never sink into it, so it never starts.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class ClimbOnTopOfPowderSnowGoal extends Goal {
	private final Mob mob;
	private final Level level;

	public ClimbOnTopOfPowderSnowGoal(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
		this.setFlags(EnumSet.of(Goal.Flag.JUMP));
	}

	@Override
	public boolean canUse() {
		return false;
	}
}
