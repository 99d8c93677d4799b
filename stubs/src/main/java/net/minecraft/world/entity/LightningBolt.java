// Stand-in for Minecraft 1.21.4: a lightning bolt: on its first tick it strikes the entities around it, then it goes.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LightningBolt extends Entity {
	private int life = 2;
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void setVisualOnly(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void tick() {
		super.tick();
		if (life == 2 && !visualOnly && level() instanceof ServerLevel level) {
			AABB area = new AABB(getX() - 3.0, getY() - 3.0, getZ() - 3.0, getX() + 3.0, getY() + 9.0, getZ() + 3.0);
			for (Entity entity : level.getEntities(this, area, Entity::isAlive))
				entity.thunderHit(level, this);
		}
		if (--life < 0)
			discard();
	}
}
