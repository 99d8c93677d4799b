// Stand-in for Minecraft 1.21.4: a shovel.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

/**
 * Lacks the useOn that Minecraft's shovel has, so using it makes no dirt path in this stub.
 */
public class ShovelItem extends DiggerItem {
	public ShovelItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(material, BlockTags.MINEABLE_WITH_SHOVEL, attackDamage, attackSpeed, properties);
	}
}
