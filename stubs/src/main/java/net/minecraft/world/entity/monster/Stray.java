// Stand-in for Minecraft 1.21.4: the stray.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Only the constructor; none of the game's stray behavior.
 */
public class Stray extends AbstractSkeleton {
	public Stray(EntityType<? extends Stray> type, Level level) {
		super(type, level);
	}
}
