// Stand-in for Minecraft 1.21.4: the camel.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.level.Level;

/**
 * Only a constructor, unlike Minecraft's camel.
 */
public class Camel extends AbstractHorse {
	public Camel(EntityType<? extends Camel> type, Level level) {
		super(type, level);
	}
}
