// Stand-in for Minecraft 1.21.4 / NeoForge: a stack of items with its count, damage and enchantments.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Void) null);
	private final Item item;
	private int count;
	private int damage;
	private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(Holder<Item> item) {
		this(item.value(), 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	private ItemStack(Void unused) {
		this.item = null;
	}

	public boolean isEmpty() {
		return this == EMPTY || item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean is(Holder<Item> other) {
		return getItem() == other.value();
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int increment) {
		setCount(count + increment);
	}

	public void shrink(int decrement) {
		grow(-decrement);
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack result = copyWithCount(taken);
		shrink(taken);
		return result;
	}

	public ItemStack copy() {
		return copyWithCount(getCount());
	}

	public ItemStack copyWithCount(int count) {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public int getMaxStackSize() {
		return getItem().maxStackSize;
	}

	public static boolean isSameItem(ItemStack stack, ItemStack other) {
		return stack.is(other.getItem());
	}

	public static boolean isSameItemSameComponents(ItemStack stack, ItemStack other) {
		// Compares only damage and enchantments in this stub, whereas Minecraft compares every
		// data component of the two stacks.
		return isSameItem(stack, other) && stack.damage == other.damage && stack.enchantments.equals(other.enchantments);
	}

	public int getMaxDamage() {
		return getItem().maxDamage;
	}

	public boolean isDamageableItem() {
		return getMaxDamage() > 0;
	}

	public int getDamageValue() {
		return damage;
	}

	public void setDamageValue(int damage) {
		this.damage = Math.max(0, Math.min(damage, getMaxDamage()));
	}

	public void hurtAndBreak(int amount, ServerLevel level, ServerPlayer player, Consumer<Item> onBreak) {
		// Unbreaking is not applied here, so the damage taken is always amount; Minecraft first
		// lets enchantments reduce it.
		if (!isDamageableItem() || player != null && player.hasInfiniteMaterials() || amount <= 0)
			return;
		int newDamage = damage + amount;
		setDamageValue(newDamage);
		if (newDamage >= getMaxDamage()) {
			Item broken = getItem();
			shrink(1);
			onBreak.accept(broken);
		}
	}

	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		if (entity.level() instanceof ServerLevel serverLevel)
			hurtAndBreak(amount, serverLevel, entity instanceof ServerPlayer player ? player : null, item -> entity.onEquippedItemBroken(item, slot));
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		for (Holder<Enchantment> present : enchantments.keySet())
			if (present.is(enchantment)) {
				enchantments.put(present, Math.min(255, Math.max(level, enchantments.get(present))));
				return;
			}
		if (level > 0)
			enchantments.put(enchantment, Math.min(255, level));
	}

	public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
		for (Map.Entry<Holder<Enchantment>, Integer> entry : enchantments.entrySet())
			if (entry.getKey().is(enchantment))
				return entry.getValue();
		return 0;
	}

	public boolean isEnchanted() {
		return !enchantments.isEmpty();
	}

	public ItemAttributeModifiers getAttributeModifiers() {
		return getItem().getDefaultAttributeModifiers(this);
	}

	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		return getItem().use(level, player, hand);
	}

	public ItemStack finishUsingItem(Level level, LivingEntity livingEntity) {
		return getItem().finishUsingItem(this, level, livingEntity);
	}

	public boolean releaseUsing(Level level, LivingEntity livingEntity, int timeLeft) {
		return getItem().releaseUsing(this, level, livingEntity, timeLeft);
	}

	public int getUseDuration(LivingEntity entity) {
		return getItem().getUseDuration(this, entity);
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
