// Stand-in for Minecraft 1.21.4: the keys of the vanilla damage types (the types themselves come from data).
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> IN_FIRE = key("in_fire");
	ResourceKey<DamageType> CAMPFIRE = key("campfire");
	ResourceKey<DamageType> LIGHTNING_BOLT = key("lightning_bolt");
	ResourceKey<DamageType> ON_FIRE = key("on_fire");
	ResourceKey<DamageType> LAVA = key("lava");
	ResourceKey<DamageType> HOT_FLOOR = key("hot_floor");
	ResourceKey<DamageType> IN_WALL = key("in_wall");
	ResourceKey<DamageType> CRAMMING = key("cramming");
	ResourceKey<DamageType> DROWN = key("drown");
	ResourceKey<DamageType> STARVE = key("starve");
	ResourceKey<DamageType> CACTUS = key("cactus");
	ResourceKey<DamageType> FALL = key("fall");
	ResourceKey<DamageType> ENDER_PEARL = key("ender_pearl");
	ResourceKey<DamageType> FLY_INTO_WALL = key("fly_into_wall");
	ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("fell_out_of_world");
	ResourceKey<DamageType> GENERIC = key("generic");
	ResourceKey<DamageType> MAGIC = key("magic");
	ResourceKey<DamageType> WITHER = key("wither");
	ResourceKey<DamageType> DRAGON_BREATH = key("dragon_breath");
	ResourceKey<DamageType> DRY_OUT = key("dry_out");
	ResourceKey<DamageType> SWEET_BERRY_BUSH = key("sweet_berry_bush");
	ResourceKey<DamageType> FREEZE = key("freeze");
	ResourceKey<DamageType> STALAGMITE = key("stalagmite");
	ResourceKey<DamageType> FALLING_BLOCK = key("falling_block");
	ResourceKey<DamageType> FALLING_ANVIL = key("falling_anvil");
	ResourceKey<DamageType> FALLING_STALACTITE = key("falling_stalactite");
	ResourceKey<DamageType> STING = key("sting");
	ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	ResourceKey<DamageType> MOB_ATTACK_NO_AGGRO = key("mob_attack_no_aggro");
	ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	ResourceKey<DamageType> ARROW = key("arrow");
	ResourceKey<DamageType> TRIDENT = key("trident");
	ResourceKey<DamageType> MOB_PROJECTILE = key("mob_projectile");
	ResourceKey<DamageType> SPIT = key("spit");
	ResourceKey<DamageType> WIND_CHARGE = key("wind_charge");
	ResourceKey<DamageType> FIREWORKS = key("fireworks");
	ResourceKey<DamageType> FIREBALL = key("fireball");
	ResourceKey<DamageType> UNATTRIBUTED_FIREBALL = key("unattributed_fireball");
	ResourceKey<DamageType> WITHER_SKULL = key("wither_skull");
	ResourceKey<DamageType> THROWN = key("thrown");
	ResourceKey<DamageType> INDIRECT_MAGIC = key("indirect_magic");
	ResourceKey<DamageType> THORNS = key("thorns");
	ResourceKey<DamageType> EXPLOSION = key("explosion");
	ResourceKey<DamageType> PLAYER_EXPLOSION = key("player_explosion");
	ResourceKey<DamageType> SONIC_BOOM = key("sonic_boom");
	ResourceKey<DamageType> BAD_RESPAWN_POINT = key("bad_respawn_point");
	ResourceKey<DamageType> OUTSIDE_BORDER = key("outside_border");
	ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");
	ResourceKey<DamageType> MACE_SMASH = key("mace_smash");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
	}
}
