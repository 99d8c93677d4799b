// Stand-in for Minecraft 1.21.4: an explosion going off in a level.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public interface Explosion {
	ServerLevel level();

	Vec3 center();

	float radius();

	Entity getDirectSourceEntity();

	DamageSource getDamageSource();
}
