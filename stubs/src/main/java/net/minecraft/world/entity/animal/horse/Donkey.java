// Stand-in for Minecraft 1.21.4: the donkey.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Only a constructor, unlike Minecraft's donkey.
 */
public class Donkey extends AbstractChestedHorse {
	public Donkey(EntityType<? extends Donkey> type, Level level) {
		super(type, level);
	}
}
