// Stand-in for Minecraft 1.21.4: the turtle.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Only a constructor, unlike Minecraft's turtle.
 */
public class Turtle extends Animal {
	public Turtle(EntityType<? extends Turtle> type, Level level) {
		super(type, level);
	}
}
