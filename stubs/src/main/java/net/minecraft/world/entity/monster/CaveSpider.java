// Stand-in for Minecraft 1.21.4: the cave spider.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CaveSpider extends Spider {
	public CaveSpider(EntityType<? extends CaveSpider> type, Level level) {
		super(type, level);
	}
}
