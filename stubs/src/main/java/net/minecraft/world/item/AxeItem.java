// Stand-in for Minecraft 1.21.4: an axe.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

/**
 * Lacks the useOn that Minecraft's axe has, so using it on a block strips or scrapes nothing in
 * this stub.
 */
public class AxeItem extends DiggerItem {
	public AxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(material, BlockTags.MINEABLE_WITH_AXE, attackDamage, attackSpeed, properties);
	}
}
