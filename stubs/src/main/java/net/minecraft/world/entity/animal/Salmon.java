// Stand-in for Minecraft 1.21.4: the salmon.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Only a constructor, unlike Minecraft's salmon.
 */
public class Salmon extends AbstractSchoolingFish {
	public Salmon(EntityType<? extends Salmon> type, Level level) {
		super(type, level);
	}
}
