// Stand-in for Minecraft 1.21.4: the vanilla mob effects, registered under minecraft: ids; the health ones act as in the game.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;

/**
 * Only instant health, instant damage, regeneration, poison and wither act here. The other entries
 * carry none of the attribute, food or absorption changes they have in the game, and some game
 * effects, such as water breathing and invisibility, have no constant.
 */
public class MobEffects {
	public static final Holder<MobEffect> MOVEMENT_SPEED = register("speed", MobEffectCategory.BENEFICIAL, 3402751);
	public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness", MobEffectCategory.HARMFUL, 9154528);
	public static final Holder<MobEffect> DIG_SPEED = register("haste", MobEffectCategory.BENEFICIAL, 14270531);
	public static final Holder<MobEffect> DIG_SLOWDOWN = register("mining_fatigue", MobEffectCategory.HARMFUL, 4866583);
	public static final Holder<MobEffect> DAMAGE_BOOST = register("strength", MobEffectCategory.BENEFICIAL, 16762624);
	public static final Holder<MobEffect> HEAL = register("instant_health", new Vanilla(MobEffectCategory.BENEFICIAL, 16262179, -1, 0));
	public static final Holder<MobEffect> HARM = register("instant_damage", new Vanilla(MobEffectCategory.HARMFUL, 11101546, -1, 0));
	public static final Holder<MobEffect> JUMP = register("jump_boost", MobEffectCategory.BENEFICIAL, 16646020);
	public static final Holder<MobEffect> CONFUSION = register("nausea", MobEffectCategory.HARMFUL, 5578058);
	public static final Holder<MobEffect> REGENERATION = register("regeneration", new Vanilla(MobEffectCategory.BENEFICIAL, 13458603, 50, 1));
	public static final Holder<MobEffect> DAMAGE_RESISTANCE = register("resistance", MobEffectCategory.BENEFICIAL, 9520880);
	public static final Holder<MobEffect> FIRE_RESISTANCE = register("fire_resistance", MobEffectCategory.BENEFICIAL, 16750848);
	public static final Holder<MobEffect> BLINDNESS = register("blindness", MobEffectCategory.HARMFUL, 2039587);
	public static final Holder<MobEffect> NIGHT_VISION = register("night_vision", MobEffectCategory.BENEFICIAL, 12779366);
	public static final Holder<MobEffect> HUNGER = register("hunger", MobEffectCategory.HARMFUL, 5797459);
	public static final Holder<MobEffect> WEAKNESS = register("weakness", MobEffectCategory.HARMFUL, 4738376);
	public static final Holder<MobEffect> POISON = register("poison", new Vanilla(MobEffectCategory.HARMFUL, 8889187, 25, 2));
	public static final Holder<MobEffect> WITHER = register("wither", new Vanilla(MobEffectCategory.HARMFUL, 7561558, 40, 3));
	public static final Holder<MobEffect> ABSORPTION = register("absorption", MobEffectCategory.BENEFICIAL, 2445989);
	public static final Holder<MobEffect> SATURATION = register("saturation", MobEffectCategory.BENEFICIAL, 16262179);
	public static final Holder<MobEffect> GLOWING = register("glowing", MobEffectCategory.NEUTRAL, 9740385);
	public static final Holder<MobEffect> LEVITATION = register("levitation", MobEffectCategory.HARMFUL, 13565951);
	public static final Holder<MobEffect> LUCK = register("luck", MobEffectCategory.BENEFICIAL, 5882118);
	public static final Holder<MobEffect> UNLUCK = register("unluck", MobEffectCategory.HARMFUL, 12624973);
	public static final Holder<MobEffect> SLOW_FALLING = register("slow_falling", MobEffectCategory.BENEFICIAL, 15978425);
	public static final Holder<MobEffect> BAD_OMEN = register("bad_omen", MobEffectCategory.NEUTRAL, 745784);
	public static final Holder<MobEffect> HERO_OF_THE_VILLAGE = register("hero_of_the_village", MobEffectCategory.BENEFICIAL, 4521796);
	public static final Holder<MobEffect> DARKNESS = register("darkness", MobEffectCategory.HARMFUL, 2696993);

	private static Holder<MobEffect> register(String name, MobEffectCategory category, int color) {
		return register(name, new MobEffect(category, color));
	}

	private static Holder<MobEffect> register(String name, MobEffect effect) {
		return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(name), effect);
	}

	/** The vanilla effects that change health: instant ones act once, the others every interval >> amplifier ticks. */
	private static class Vanilla extends MobEffect {
		private final int interval;
		private final int kind;

		Vanilla(MobEffectCategory category, int color, int interval, int kind) {
			super(category, color);
			this.interval = interval;
			this.kind = kind;
		}

		@Override
		public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
			if (interval < 0)
				return duration >= 1;
			int i = interval >> amplifier;
			return i <= 0 || duration % i == 0;
		}

		@Override
		public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
			// Heals or harms by category alone, while the game swaps the two for entities whose
			// heal and harm are inverted, such as undead. Splash-distance scaling of instant
			// effects is absent here.
			if (interval < 0 && isBeneficial())
				entity.heal((float) Math.max(4 << amplifier, 0));
			else if (interval < 0)
				entity.hurtServer(level, source(level, DamageTypes.MAGIC), (float) (6 << amplifier));
			else if (kind == 1 && entity.getHealth() < entity.getMaxHealth())
				entity.heal(1.0F);
			else if (kind == 2 && entity.getHealth() > 1.0F)
				entity.hurtServer(level, source(level, DamageTypes.MAGIC), 1.0F);
			else if (kind == 3)
				entity.hurtServer(level, source(level, DamageTypes.WITHER), 1.0F);
			return true;
		}

		private static DamageSource source(ServerLevel level, ResourceKey<DamageType> key) {
			return new DamageSource(level.holderOrThrow(key));
		}
	}
}
