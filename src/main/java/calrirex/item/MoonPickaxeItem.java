/*
 * Defines a fire-resistant, always-glinting pickaxe on its own diamond-tier material with 2380
 * durability, mining speed 16 and enchantability 70.
 */
package calrirex.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ToolMaterial;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class MoonPickaxeItem extends PickaxeItem{
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 2380, 16f, 0f, 70, TagKey.create(Registries.ITEM, ResourceLocation.parse("magic_stone:moon_pickaxe_repair_items")));

	public MoonPickaxeItem(Properties properties) {
		// The values add to the player's base of 1 damage and 4 speed: 1 + 19 gives 20 damage, and
		// 4 + 2 gives speed 6.
		super(TOOL_MATERIAL, 19f, (float) 2, properties.fireResistant());
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean isFoil(ItemStack stack) {
	   return true;
	}
}
