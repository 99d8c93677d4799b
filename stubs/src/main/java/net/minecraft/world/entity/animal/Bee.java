// Stand-in for Minecraft 1.21.4: the bee.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Only a constructor, unlike Minecraft's bee.
 */
public class Bee extends Animal {
	public Bee(EntityType<? extends Bee> type, Level level) {
		super(type, level);
	}
}
