// Stand-in for Minecraft 1.21.4: the shulker.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.level.Level;

/**
 * Only a constructor, unlike Minecraft's shulker.
 */
public class Shulker extends AbstractGolem implements Enemy {
	public Shulker(EntityType<? extends Shulker> type, Level level) {
		super(type, level);
	}
}
