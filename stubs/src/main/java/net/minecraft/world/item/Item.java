// Stand-in for Minecraft 1.21.4 / NeoForge: an item.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import java.util.HashMap;
import java.util.Map;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	protected static final ResourceLocation BASE_ATTACK_DAMAGE_ID = ResourceLocation.withDefaultNamespace("base_attack_damage");
	protected static final ResourceLocation BASE_ATTACK_SPEED_ID = ResourceLocation.withDefaultNamespace("base_attack_speed");
	final int maxStackSize;
	final int maxDamage;
	final boolean fireResistant;
	final Rarity rarity;
	final Item craftingRemainingItem;
	final ItemAttributeModifiers attributeModifiers;
	final TagKey<Item> repairItems;
	private final String descriptionId;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.fireResistant = properties.fireResistant;
		this.rarity = properties.rarity;
		this.craftingRemainingItem = properties.craftingRemainingItem;
		this.attributeModifiers = properties.attributeModifiers;
		this.repairItems = properties.repairItems;
		// Without setId the description id is left null in this stub, whereas Minecraft's Item
		// constructor throws because the item id is not set.
		this.descriptionId = properties.id == null ? null : properties.descriptionPrefix + "." + properties.id.location().getNamespace() + "." + properties.id.location().getPath();
	}

	@Override
	public Item asItem() {
		return this;
	}

	public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
		return attributeModifiers;
	}

	public String getDescriptionId() {
		return descriptionId;
	}

	/**
	 * Always PASS in this stub; Minecraft's base use first tries the stack's consumable and
	 * equippable components.
	 */
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
		return stack;
	}

	public boolean releaseUsing(ItemStack stack, Level level, LivingEntity livingEntity, int timeLeft) {
		return false;
	}

	/**
	 * Always 0 in this stub, whereas in Minecraft the consumable component sets the use duration.
	 */
	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return 0;
	}

	public ItemUseAnimation getUseAnimation(ItemStack stack) {
		return ItemUseAnimation.NONE;
	}

	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
	}

	public boolean isFoil(ItemStack stack) {
		return stack.isEnchanted();
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
		return id == null ? super.toString() : id.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		int enchantability;
		boolean fireResistant;
		Rarity rarity = Rarity.COMMON;
		Item craftingRemainingItem;
		ItemAttributeModifiers attributeModifiers = ItemAttributeModifiers.EMPTY;
		TagKey<Item> repairItems;
		ResourceKey<Item> id;
		String descriptionPrefix = "item";

		public Item.Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Item.Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		/**
		 * Stored but never passed to the Item, so it has no effect in this stub; Minecraft gives
		 * the item an enchantable component.
		 */
		public Item.Properties enchantable(int enchantability) {
			this.enchantability = enchantability;
			return this;
		}

		public Item.Properties fireResistant() {
			this.fireResistant = true;
			return this;
		}

		public Item.Properties rarity(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		public Item.Properties craftRemainder(Item craftingRemainingItem) {
			this.craftingRemainingItem = craftingRemainingItem;
			return this;
		}

		public Item.Properties attributes(ItemAttributeModifiers attributes) {
			this.attributeModifiers = attributes;
			return this;
		}

		public Item.Properties repairable(TagKey<Item> repairItems) {
			this.repairItems = repairItems;
			return this;
		}

		public Item.Properties useBlockDescriptionPrefix() {
			this.descriptionPrefix = "block";
			return this;
		}

		public Item.Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}
	}
}
