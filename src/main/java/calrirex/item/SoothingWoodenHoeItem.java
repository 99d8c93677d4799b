/*
 * Defines a hoe on an iron-tier material with 200 durability, mining speed 6 and enchantability
 * 30.
 */
package calrirex.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ToolMaterial;

public class SoothingWoodenHoeItem extends HoeItem{
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 200, 6f, 0f, 30, TagKey.create(Registries.ITEM, ResourceLocation.parse("magic_stone:soothing_wooden_hoe_repair_items")));

	public SoothingWoodenHoeItem(Properties properties) {
		// The values add to the player's base of 1 damage and 4 speed: 1 + 0.5 gives 1.5 damage,
		// and 4 + 1 gives speed 5.
		super(TOOL_MATERIAL, 0.5f, (float) 1, properties);
	}
}
