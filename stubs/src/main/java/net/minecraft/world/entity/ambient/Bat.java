// Stand-in for Minecraft 1.21.4: the bat.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Only a constructor, unlike Minecraft's bat.
 */
public class Bat extends AmbientCreature {
	public Bat(EntityType<? extends Bat> type, Level level) {
		super(type, level);
	}
}
