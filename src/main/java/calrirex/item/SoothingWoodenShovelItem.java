/*
 * Defines a fire-resistant shovel on an iron-tier material with 200 durability, mining speed 6 and
 * enchantability 30.
 */
package calrirex.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;

public class SoothingWoodenShovelItem extends ShovelItem{
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 200, 6f, 0f, 30, TagKey.create(Registries.ITEM, ResourceLocation.parse("magic_stone:soothing_wooden_shovel_repair_items")));

	public SoothingWoodenShovelItem(Properties properties) {
		// The values add to the player's base of 1 damage and 4 speed: 1 + 3 gives 4 damage, and 4
		// - 3 gives speed 1, a slow swing.
		super(TOOL_MATERIAL, 3f, (float) -3, properties.fireResistant());
	}
}
