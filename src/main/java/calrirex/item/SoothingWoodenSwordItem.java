/*
 * Defines a sword on an iron-tier material with 200 durability, speed value 1 and enchantability
 * 30.
 */
package calrirex.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.ToolMaterial;

public class SoothingWoodenSwordItem extends SwordItem{
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 200, 1f, 0f, 30, TagKey.create(Registries.ITEM, ResourceLocation.parse("magic_stone:soothing_wooden_sword_repair_items")));

	public SoothingWoodenSwordItem(Properties properties) {
		// The values add to the player's base of 1 damage and 4 speed: 1 + 5 gives 6 damage, and 4
		// + 0 keeps speed 4.
		super(TOOL_MATERIAL, 5f, (float) 0, properties);
	}
}
