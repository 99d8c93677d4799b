/*
 * Defines an axe on an iron-tier material with 200 durability, mining speed 6 and enchantability
 * 30.
 */
package calrirex.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ToolMaterial;

public class SoothingWoodenAxeItem extends AxeItem{
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 200, 6f, 0f, 30, TagKey.create(Registries.ITEM, ResourceLocation.parse("magic_stone:soothing_wooden_axe_repair_items")));

	public SoothingWoodenAxeItem(Properties properties) {
		// The values add to the player's base of 1 damage and 4 speed: 1 + 8 gives 9 damage, and 4
		// - 2 gives speed 2.
		super(TOOL_MATERIAL, 8f, (float) -2, properties);
	}
}
