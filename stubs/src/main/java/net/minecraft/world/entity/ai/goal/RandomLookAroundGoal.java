// Stand-in for Minecraft 1.21.4: now and then turns the mob's head to a random direction for a second or two.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private float yaw;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		return mob.getRandom().nextFloat() < 0.02F;
	}

	@Override
	public boolean canContinueToUse() {
		return lookTime >= 0;
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		return true;
	}

	@Override
	public void start() {
		yaw = mob.getRandom().nextFloat() * 360.0F - 180.0F;
		lookTime = 20 + mob.getRandom().nextInt(20);
	}

	@Override
	public void tick() {
		lookTime--;
		mob.setYHeadRot(yaw);
	}
}
