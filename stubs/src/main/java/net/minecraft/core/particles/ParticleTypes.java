// Stand-in for Minecraft 1.21.4: the vanilla particle types the code names, registered under minecraft: ids.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Registers only these sixteen types, each with overrideLimiter false, so the particle registry
 * here holds far fewer entries than the game's.
 */
public final class ParticleTypes {
	public static final SimpleParticleType ANGRY_VILLAGER = register("angry_villager");
	public static final SimpleParticleType CLOUD = register("cloud");
	public static final SimpleParticleType DRAGON_BREATH = register("dragon_breath");
	public static final SimpleParticleType ELECTRIC_SPARK = register("electric_spark");
	public static final SimpleParticleType ENCHANT = register("enchant");
	public static final SimpleParticleType END_ROD = register("end_rod");
	public static final SimpleParticleType FIREWORK = register("firework");
	public static final SimpleParticleType FLAME = register("flame");
	public static final SimpleParticleType HAPPY_VILLAGER = register("happy_villager");
	public static final SimpleParticleType SCRAPE = register("scrape");
	public static final SimpleParticleType SMOKE = register("smoke");
	public static final SimpleParticleType SOUL = register("soul");
	public static final SimpleParticleType SOUL_FIRE_FLAME = register("soul_fire_flame");
	public static final SimpleParticleType TOTEM_OF_UNDYING = register("totem_of_undying");
	public static final SimpleParticleType WAX_OFF = register("wax_off");
	public static final SimpleParticleType WAX_ON = register("wax_on");

	private ParticleTypes() {
	}

	private static SimpleParticleType register(String name) {
		return Registry.register(BuiltInRegistries.PARTICLE_TYPE, name, new SimpleParticleType(false));
	}
}
