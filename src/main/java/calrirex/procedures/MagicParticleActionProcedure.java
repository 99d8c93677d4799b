/*
 * Rewards the entity behind a damage source and may drop a crafting material at a given position,
 * guided by base values of its attributes. When its FACTION base is 1, the MAGIC_BODY tier sets
 * how much MAGICAL_AURA_VALUE rises, the entity gets fire resistance and night vision, and a
 * player is healed while any other entity takes instant harm. Separately, on a server level with
 * the mob-loot rule on, damage other than the duration timer type can drop material items, and
 * MAGIC_BODY tiers 1 to 5 grant absorption. No state is kept here; every change lands on the
 * entity or the world.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

/**
 * Has no fields and only a static entry point, so no call shares anything with another.
 */
public class MagicParticleActionProcedure {
	/**
	 * The world and x, y, z are used only to place dropped items, while all attribute and effect
	 * changes go to sourceentity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity sourceentity) {
		// A missing damage source or source entity ends the call before any attribute is read, so
		// nothing changes and nothing drops.
		if (damagesource == null || sourceentity == null)
			return;
		// Each attribute read here falls back to 0.0 when the entity is not living or lacks the
		// attribute, so such entities fail this test and skip aura, effects and heal or harm. The
		// base value must equal 1 exactly, so a base of 1.5 also fails.
		if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.FACTION)
				? _livEnt.getAttribute(CalriRexModAttributes.FACTION).getBaseValue()
				: 0.0) == 1) {
			// Aura gain by MAGIC_BODY tier: 0 adds 1, 1 adds 2, 2 adds 5, 3 adds 10, 4 adds 30,
			// and 5 or more adds 50. An entity without MAGIC_BODY reads 0.0 and lands in this
			// first tier. Only one tier matches, because nothing in these branches changes
			// MAGIC_BODY.
			if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
					? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
					: 0.0) == 0) {
				// An entity without MAGICAL_AURA_VALUE is skipped rather than given the attribute,
				// so the inner 0.0 fallback is never the value written.
				if (sourceentity instanceof LivingEntity _livingEntity50 && _livingEntity50.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livingEntity50.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
									? _livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
									: 0.0) + 1);
			}
			if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
					? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
					: 0.0) == 1) {
				if (sourceentity instanceof LivingEntity _livingEntity58 && _livingEntity58.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livingEntity58.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
									? _livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
									: 0.0) + 2);
			}
			if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
					? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
					: 0.0) == 2) {
				if (sourceentity instanceof LivingEntity _livingEntity66 && _livingEntity66.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livingEntity66.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
									? _livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
									: 0.0) + 5);
			}
			if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
					? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
					: 0.0) == 3) {
				// For example, an aura base of 12 at tier 3 is written back as a new base of 22,
				// not added as a modifier.
				if (sourceentity instanceof LivingEntity _livingEntity74 && _livingEntity74.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livingEntity74.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
									? _livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
									: 0.0) + 10);
			}
			if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
					? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
					: 0.0) == 4) {
				if (sourceentity instanceof LivingEntity _livingEntity82 && _livingEntity82.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livingEntity82.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
									? _livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
									: 0.0) + 30);
			}
			// This tier uses >= 5 while the heal and absorption branches below use == 5. A tier of
			// 6 therefore still earns 50 aura but gets no heal, harm or absorption.
			if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
					? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
					: 0.0) >= 5) {
				if (sourceentity instanceof LivingEntity _livingEntity90 && _livingEntity90.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livingEntity90.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
									? _livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
									: 0.0) + 50);
			}
			// Both effects last 12000 ticks, which is ten minutes at 20 ticks per second. They use
			// amplifier 0, are not ambient and hide their particles. The client-side test means
			// the effect is only added on the server copy of the entity.
			if (sourceentity instanceof LivingEntity _entity)
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 12000, 0, false, false));
			if (sourceentity instanceof LivingEntity _entity)
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 12000, 0, false, false));
			// Tiers 1 to 5 each have one branch, and the amplifier grows with the tier. Tier 0, a
			// missing MAGIC_BODY and tiers above 5 match none of them, so those entities get no
			// heal, regeneration or harm.
			if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
					? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
					: 0.0) == 1) {
				// A player gets instant health plus regeneration. Any other living source instead
				// gets instant damage at the same amplifier as the heal would have.
				if (sourceentity instanceof Player) {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.HEAL, 1, 0, false, false));
					// Regeneration lasts 40 ticks, two seconds, at amplifier 1, one step above the
					// instant heal. The same one-step offset holds in tiers 2 to 4.
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 1, false, false));
				} else {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.HARM, 1, 0, false, false));
				}
			}
			if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
					? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
					: 0.0) == 2) {
				if (sourceentity instanceof Player) {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.HEAL, 1, 1, false, false));
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 2, false, false));
				} else {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.HARM, 1, 1, false, false));
				}
			}
			if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
					? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
					: 0.0) == 3) {
				if (sourceentity instanceof Player) {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.HEAL, 1, 2, false, false));
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 3, false, false));
				} else {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.HARM, 1, 2, false, false));
				}
			}
			if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
					? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
					: 0.0) == 4) {
				if (sourceentity instanceof Player) {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.HEAL, 1, 3, false, false));
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 4, false, false));
				} else {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.HARM, 1, 3, false, false));
				}
			}
			if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
					? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
					: 0.0) == 5) {
				if (sourceentity instanceof Player) {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.HEAL, 1, 4, false, false));
					// At tier 5 the regeneration amplifier is 255 rather than continuing the
					// one-step pattern; the duration stays 40 ticks.
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 255, false, false));
				} else {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.HARM, 1, 4, false, false));
				}
			}
		}
		// This loot section runs whatever the faction. On a non-server world the pattern match
		// fails and the whole test is false. With the doMobLoot rule off, both the drops and the
		// absorption are suppressed.
		if ((world instanceof ServerLevel _serverLevelGR && _serverLevelGR.getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT)) == true) {
			// deaths from the duration timer drop nothing
			if ((damagesource.is(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("magic_stone:duration_timer"))))) {
				// Returning here also skips the absorption below, not only the items. Any aura and
				// effects from the faction section have already been applied.
				return;
			}
			// Every call that reaches this point has this 50% chance of one item, whatever the
			// MAGIC_BODY tier. So even a source with no MAGIC_BODY attribute can cause a drop.
			if (Math.random() < 0.5) {
				if (world instanceof ServerLevel _level) {
					// Each drop is a single-item stack spawned at the passed x, y, z. Its pickup
					// delay of 2 ticks lets it be collected almost at once.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CalriRexModItems.MAGIC_PARTICLE_MATERIAL.get()));
					entityToSpawn.setPickUpDelay(2);
					_level.addFreshEntity(entityToSpawn);
				}
			}
			// Unlike the faction section, this test requires MAGIC_BODY to exist. An entity
			// without it gets no absorption and no extra items, rather than the tier-0 treatment.
			if ((sourceentity instanceof LivingEntity _livEntBody && _livEntBody.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))) {
				// Tier 1 gives absorption for 7200 ticks at amplifier 0 and no extra items. Each
				// higher tier adds 1200 ticks and one amplifier step, up to 12000 ticks at
				// amplifier 4 for tier 5.
				if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0.0) == 1) {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 7200, 0, false, false));
				}
				if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0.0) == 2) {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 8400, 1, false, false));
					// From tier 2 upward, one extra item always drops before the bonus roll.
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CalriRexModItems.MAGIC_PARTICLE_MATERIAL.get()));
						entityToSpawn.setPickUpDelay(2);
						_level.addFreshEntity(entityToSpawn);
					}
					// Expected items at tier 2 are 0.5 from the base roll, 1 guaranteed and 0.2
					// from here, about 1.7 in total. The bonus chance becomes 0.25 at tier 3 and
					// 0.5 at tier 4.
					if (Math.random() < 0.2) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CalriRexModItems.MAGIC_PARTICLE_MATERIAL.get()));
							entityToSpawn.setPickUpDelay(2);
							_level.addFreshEntity(entityToSpawn);
						}
					}
				}
				if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0.0) == 3) {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 9600, 2, false, false));
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CalriRexModItems.MAGIC_PARTICLE_MATERIAL.get()));
						entityToSpawn.setPickUpDelay(2);
						_level.addFreshEntity(entityToSpawn);
					}
					if (Math.random() < 0.25) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CalriRexModItems.MAGIC_PARTICLE_MATERIAL.get()));
							entityToSpawn.setPickUpDelay(2);
							_level.addFreshEntity(entityToSpawn);
						}
					}
				}
				if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0.0) == 4) {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 10800, 3, false, false));
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CalriRexModItems.MAGIC_PARTICLE_MATERIAL.get()));
						entityToSpawn.setPickUpDelay(2);
						_level.addFreshEntity(entityToSpawn);
					}
					// Tier 4 expects 0.5 + 1 + 0.5 = 2 items, with at most 3.
					if (Math.random() < 0.5) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CalriRexModItems.MAGIC_PARTICLE_MATERIAL.get()));
							entityToSpawn.setPickUpDelay(2);
							_level.addFreshEntity(entityToSpawn);
						}
					}
				}
				// Tiers above 5 fail every == test in this section, so they get only the base 50%
				// roll.
				if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0.0) == 5) {
					if (sourceentity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 12000, 4, false, false));
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CalriRexModItems.MAGIC_PARTICLE_MATERIAL.get()));
						entityToSpawn.setPickUpDelay(2);
						_level.addFreshEntity(entityToSpawn);
					}
					// Tier 5 chains its rolls: the inner 25% roll happens only after this 75% roll
					// succeeds. A third extra item therefore comes with chance 0.75 × 0.25 =
					// 0.1875. Up to four items can drop, about 2.44 on average.
					if (Math.random() < 0.75) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CalriRexModItems.MAGIC_PARTICLE_MATERIAL.get()));
							entityToSpawn.setPickUpDelay(2);
							_level.addFreshEntity(entityToSpawn);
						}
						if (Math.random() < 0.25) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CalriRexModItems.MAGIC_PARTICLE_MATERIAL.get()));
								entityToSpawn.setPickUpDelay(2);
								_level.addFreshEntity(entityToSpawn);
							}
						}
					}
				}
			}
		}
	}
}
