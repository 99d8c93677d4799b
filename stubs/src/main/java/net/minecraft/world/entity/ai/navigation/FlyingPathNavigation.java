// Stand-in for Minecraft 1.21.4: navigation for mobs that fly, which also closes the height difference.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
	public FlyingPathNavigation(Mob mob, Level level) {
		super(mob, level);
	}

	@Override
	protected boolean canFly() {
		return true;
	}
}
