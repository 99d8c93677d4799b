// Stand-in for Minecraft 1.21.4 / NeoForge: an enchantment, read from data (data/<ns>/enchantment/<id>.json).
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

public record Enchantment(Component description, Enchantment.EnchantmentDefinition definition) {
	public static Enchantment.EnchantmentDefinition definition(int weight, int maxLevel, Enchantment.Cost minCost, Enchantment.Cost maxCost, int anvilCost) {
		return new Enchantment.EnchantmentDefinition(weight, maxLevel, minCost, maxCost, anvilCost);
	}

	public static Enchantment.Cost dynamicCost(int base, int perLevelAboveFirst) {
		return new Enchantment.Cost(base, perLevelAboveFirst);
	}

	public static Enchantment.Cost constantCost(int base) {
		return new Enchantment.Cost(base, 0);
	}

	public int getMaxLevel() {
		return definition.maxLevel();
	}

	public int getMinCost(int level) {
		return definition.minCost().calculate(level);
	}

	public int getMaxCost(int level) {
		return definition.maxCost().calculate(level);
	}

	public record EnchantmentDefinition(int weight, int maxLevel, Enchantment.Cost minCost, Enchantment.Cost maxCost, int anvilCost) {
	}

	public record Cost(int base, int perLevelAboveFirst) {
		public int calculate(int level) {
			return base + perLevelAboveFirst * (level - 1);
		}
	}
}
