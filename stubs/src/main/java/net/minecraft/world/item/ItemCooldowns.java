// Stand-in for Minecraft 1.21.4: a player's item cooldowns, by cooldown group (the item's id), counted down each tick.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<ResourceLocation, ItemCooldowns.CooldownInstance> cooldowns = new HashMap<>();
	private int tickCount;

	public boolean isOnCooldown(ItemStack stack) {
		return getCooldownPercent(stack, 0.0F) > 0.0F;
	}

	public float getCooldownPercent(ItemStack stack, float partialTick) {
		ItemCooldowns.CooldownInstance cooldown = cooldowns.get(getCooldownGroup(stack));
		if (cooldown == null)
			return 0.0F;
		float total = cooldown.endTime - cooldown.startTime;
		float left = cooldown.endTime - (tickCount + partialTick);
		return Math.max(0.0F, Math.min(1.0F, left / total));
	}

	public void tick() {
		tickCount++;
		cooldowns.values().removeIf(cooldown -> cooldown.endTime <= tickCount);
	}

	/**
	 * Always the item's registry id in this stub; Minecraft first takes the group from the stack's
	 * use-cooldown component.
	 */
	public ResourceLocation getCooldownGroup(ItemStack stack) {
		return BuiltInRegistries.ITEM.getKey(stack.getItem());
	}

	public void addCooldown(ItemStack stack, int ticks) {
		addCooldown(getCooldownGroup(stack), ticks);
	}

	public void addCooldown(ResourceLocation group, int ticks) {
		cooldowns.put(group, new ItemCooldowns.CooldownInstance(tickCount, tickCount + ticks));
	}

	record CooldownInstance(int startTime, int endTime) {
	}
}
