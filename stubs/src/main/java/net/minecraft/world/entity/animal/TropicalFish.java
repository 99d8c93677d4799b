// Stand-in for Minecraft 1.21.4: the tropical fish.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Only a constructor, unlike Minecraft's tropical fish.
 */
public class TropicalFish extends AbstractSchoolingFish {
	public TropicalFish(EntityType<? extends TropicalFish> type, Level level) {
		super(type, level);
	}
}
