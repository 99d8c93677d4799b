// Stand-in for Minecraft 1.21.4: the vanilla items the mod names, registered as minecraft:<id> when this class loads.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

import java.util.function.Function;

public class Items {
	public static final Item AIR = registerItem("air", p -> new BlockItem(Blocks.AIR, p), new Item.Properties());
	/**
	 * A plain Item in this stub, whereas Minecraft's arrow is an ArrowItem.
	 */
	public static final Item ARROW = registerItem("arrow", Item::new, new Item.Properties());
	public static final Item BUCKET = registerItem("bucket", p -> new BucketItem(Fluids.EMPTY, p), new Item.Properties().stacksTo(16));
	public static final Item EMERALD = registerItem("emerald", Item::new, new Item.Properties());
	/**
	 * Lacks the death-protection component that Minecraft gives the totem.
	 */
	public static final Item TOTEM_OF_UNDYING = registerItem("totem_of_undying", Item::new, new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON));

	private static Item registerItem(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ITEM, key.location(), factory.apply(properties.setId(key)));
	}
}
