// Stand-in for Minecraft 1.21.4: the keys of the vanilla damage types (the types themselves come from data).
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only part of the game's damage-type keys; others, such as starve, have no constant here.
 */
public interface DamageTypes {
	ResourceKey<DamageType> IN_FIRE = key("in_fire");
	ResourceKey<DamageType> LIGHTNING_BOLT = key("lightning_bolt");
	ResourceKey<DamageType> ON_FIRE = key("on_fire");
	ResourceKey<DamageType> LAVA = key("lava");
	ResourceKey<DamageType> DROWN = key("drown");
	ResourceKey<DamageType> CACTUS = key("cactus");
	ResourceKey<DamageType> FALL = key("fall");
	ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("out_of_world");
	ResourceKey<DamageType> GENERIC = key("generic");
	ResourceKey<DamageType> MAGIC = key("magic");
	ResourceKey<DamageType> WITHER = key("wither");
	ResourceKey<DamageType> DRAGON_BREATH = key("dragon_breath");
	ResourceKey<DamageType> FREEZE = key("freeze");
	ResourceKey<DamageType> FALLING_ANVIL = key("falling_anvil");
	ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	ResourceKey<DamageType> ARROW = key("arrow");
	ResourceKey<DamageType> TRIDENT = key("trident");
	ResourceKey<DamageType> WITHER_SKULL = key("wither_skull");
	ResourceKey<DamageType> EXPLOSION = key("explosion");
	ResourceKey<DamageType> PLAYER_EXPLOSION = key("player_explosion");
	ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
	}
}
