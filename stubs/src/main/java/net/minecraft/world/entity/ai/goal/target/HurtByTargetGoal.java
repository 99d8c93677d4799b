// Stand-in for Minecraft 1.21.4: targets whatever last hurt the mob; setAlertOthers makes nearby mobs of its class join in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private int timestamp;
	private Class<?>[] toIgnoreAlert;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		this.setFlags(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean canUse() {
		LivingEntity attacker = mob.getLastHurtByMob();
		// Vanilla also refuses player attackers when the universalAnger game rule is on; this stub
		// has no such check.
		if (mob.getLastHurtByMobTimestamp() == timestamp || attacker == null)
			return false;
		for (Class<?> ignored : toIgnoreDamage)
			if (ignored.isAssignableFrom(attacker.getClass()))
				return false;
		return canTarget(attacker, false);
	}

	public HurtByTargetGoal setAlertOthers(Class<?>... toIgnoreAlert) {
		this.alertSameType = true;
		this.toIgnoreAlert = toIgnoreAlert;
		return this;
	}

	@Override
	public void start() {
		mob.setTarget(mob.getLastHurtByMob());
		targetMob = mob.getTarget();
		timestamp = mob.getLastHurtByMobTimestamp();
		unseenMemoryTicks = 300;
		if (alertSameType)
			alertOthers();
		super.start();
	}

	protected void alertOthers() {
		double d = getFollowDistance();
		LivingEntity attacker = mob.getLastHurtByMob();
		// Searches around the mob's bounding box rather than vanilla's unit cube at its position,
		// and has no owner check for tamed mobs.
		for (Mob other : mob.level().getEntitiesOfClass(mob.getClass(), mob.getBoundingBox().inflate(d, 10.0, d), e -> true)) {
			if (other == mob || other.getTarget() != null || attacker == null || other.isAlliedTo(attacker))
				continue;
			boolean ignored = false;
			for (Class<?> c : toIgnoreAlert)
				ignored |= other.getClass() == c;
			if (!ignored)
				alertOther(other, attacker);
		}
	}

	protected void alertOther(Mob mob, LivingEntity target) {
		mob.setTarget(target);
	}
}
