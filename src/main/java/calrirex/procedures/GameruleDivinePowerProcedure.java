/*
 * Reacts to each incoming-damage event on a living entity by reading the attacker's
 * DIVINE_PRAYER_POWER base value and running the effect block tied to that value, 1 through 9. A
 * last, separate block is keyed on the target's own value of 9. onEntityAttacked passes the
 * target, its level and position, and the damage source's entity into the private execute, and the
 * public overload runs the same logic with no event. Each block reads its attributes afresh, then
 * changes effects, attributes, health or fire, or spawns particles, explosions or lightning at the
 * target. getEntityGameType supplies the game-mode check for that last block.
 */
package calrirex.procedures;


import javax.annotation.Nullable;

import calrirex.CalriRexMod;
import calrirex.entity.WishingStarEntity;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModMobEffects;
import calrirex.init.CalriRexModParticleTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class GameruleDivinePowerProcedure {
	/**
	 * Position and level come from the damaged entity, not the attacker, so every effect below is
	 * centred on the target. getSource().getEntity() is null for damage with no causing entity,
	 * and execute then returns at once.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers outside the event bus; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Every power check below reads getBaseValue(), so attribute modifiers never change which
	 * block runs. An entity without the attribute reads as 0, which matches no block. The blocks
	 * are separate ifs, but one value can match only one of them. Values are compared as doubles
	 * with ==, so a base value such as 1.5 matches nothing.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are needed, because every block reads the attacker and acts on the target.
		if (entity == null || sourceentity == null)
			return;
		// Power 1 always sprays particles on the target and then, with a 10% roll, runs a short
		// combo.
		if (((sourceentity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)) ? _livEnt6.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue() : 0) == 1) {
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.DRAGON_BREATH, x, (y + 1), z, 30, 0, 0, 0, 0.75);
			}
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, (y + 1), z, 8, 0.5, 2, 0.5, 0.3);
			}
			// On success the attacker gets resistance at amplifier 4 and the target gets
			// ABYSS_EROSION at amplifier 3, both lasting 20 with particles hidden.
			if (Math.random() < 0.1) {
				if (sourceentity instanceof LivingEntity _ent) {
					if (!_ent.level().isClientSide())
						_ent.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 20, 4, false, false));
				}
				if (entity instanceof LivingEntity _ent) {
					if (!_ent.level().isClientSide())
						_ent.addEffect(new MobEffectInstance(CalriRexModMobEffects.ABYSS_EROSION, 20, 3, false, false));
				}
				// Nested queueServerWork calls with delays of 5, 20 and 20 chain the lightning and
				// two sounds, each step scheduled only after the previous one runs. The lambdas
				// capture x, y, z from the moment of the hit, so the bolt lands where the target
				// was struck even if it has moved.
				CalriRexMod.queueServerWork(5, () -> {
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level, EntitySpawnReason.TRIGGERED);
						// The bolt is placed at the bottom centre of the block containing the hit
						// point, not at the exact coordinates.
						entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x, y, z)));
						_level.addFreshEntity(entityToSpawn);
					}
					CalriRexMod.queueServerWork(20, () -> {
						// Server levels broadcast the sound to nearby players with no excluded
						// player. The client branch only plays it locally.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:electric_sound")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:electric_sound")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						CalriRexMod.queueServerWork(20, () -> {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:electric_sound")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:electric_sound")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
						});
					});
				});
			}
		}
		// Power 2 has three attack modes, picked by DIVINE_PRAY_POWER_ATTACK_MODE, and never
		// affects player targets.
		if (((sourceentity instanceof LivingEntity _livEnt28 && _livEnt28.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)) ? _livEnt28.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue() : 0) == 2) {
			if (!(entity instanceof Player)) {
				// Mode 1 (frost) first applies FROSTBOUND for 1200, then checks for BLAZEBOUND. If
				// both are present, all three bound effects are cleared, the one just applied
				// included, and an explosion follows.
				if (((sourceentity instanceof LivingEntity _livEnt35 && _livEnt35.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE)) ? _livEnt35.getAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE).getBaseValue() : 0) == 1) {
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(CalriRexModParticleTypes.ICE_PARTICLE.get(), x, (y + 1), z, 15, 0, 0, 0, 1);
					}
					if (entity instanceof LivingEntity _ent) {
						if (!_ent.level().isClientSide())
							_ent.addEffect(new MobEffectInstance(CalriRexModMobEffects.FROSTBOUND, 1200, 0, false, false));
					}
					if ((entity instanceof LivingEntity _livEnt49 && _livEnt49.hasEffect(CalriRexModMobEffects.BLAZEBOUND))) {
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(CalriRexModMobEffects.BLAZEBOUND);
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(CalriRexModMobEffects.FROSTBOUND);
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(CalriRexModMobEffects.GALEBOUND);
						// Explosion power is MAGIC_BODY base plus 1. For example, a base of 2
						// gives power 3. With no such attribute the power is a flat 1. The
						// explosion has no source entity and is centred one block above the
						// target's feet.
						if ((sourceentity instanceof LivingEntity _livEnt64 && _livEnt64.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.explode(null, x, (y + 1), z,
											(float) (((sourceentity instanceof LivingEntity _livEnt65 && _livEnt65.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)) ? _livEnt65.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue() : 0) + 1), Level.ExplosionInteraction.MOB);
								}
							}
						} else {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.explode(null, x, (y + 1), z, (float) (1), Level.ExplosionInteraction.MOB);
								}
							}
						}
					}
				}
				// Mode 2 (fire) mirrors mode 1 with the roles swapped: it applies BLAZEBOUND and
				// detonates when FROSTBOUND is already present.
				if (((sourceentity instanceof LivingEntity _livEnt72 && _livEnt72.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE)) ? _livEnt72.getAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE).getBaseValue() : 0) == 2) {
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.FLAME, x, (y + 1), z, 15, 0, 0, 0, 0.3);
					}
					if (entity instanceof LivingEntity _ent) {
						if (!_ent.level().isClientSide())
							_ent.addEffect(new MobEffectInstance(CalriRexModMobEffects.BLAZEBOUND, 1200, 0, false, false));
					}
					if ((entity instanceof LivingEntity _livEnt91 && _livEnt91.hasEffect(CalriRexModMobEffects.FROSTBOUND))) {
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(CalriRexModMobEffects.BLAZEBOUND);
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(CalriRexModMobEffects.FROSTBOUND);
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(CalriRexModMobEffects.GALEBOUND);
						// Same power rule as in mode 1: MAGIC_BODY base plus 1, or 1 without the
						// attribute.
						if ((sourceentity instanceof LivingEntity _livEnt106 && _livEnt106.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.explode(null, x, (y + 1), z,
											(float) (((sourceentity instanceof LivingEntity _livEnt107 && _livEnt107.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)) ? _livEnt107.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue() : 0) + 1), Level.ExplosionInteraction.MOB);
								}
							}
						} else {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.explode(null, x, (y + 1), z, (float) (1), Level.ExplosionInteraction.MOB);
								}
							}
						}
					}
				}
				// Mode 3 applies GALEBOUND for a duration of 1, and only when the target does not
				// already have it, so repeated hits do not stack it or respawn the cloud
				// particles.
				if (((sourceentity instanceof LivingEntity _livEnt114 && _livEnt114.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE)) ? _livEnt114.getAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE).getBaseValue() : 0) == 3) {
					if (!(entity instanceof LivingEntity _livEnt117 && _livEnt117.hasEffect(CalriRexModMobEffects.GALEBOUND))) {
						if (world instanceof ServerLevel _level) {
							_level.sendParticles(ParticleTypes.CLOUD, x, (y + 1), z, 15, 0, 0, 0, 0.5);
						}
						if (entity instanceof LivingEntity _ent) {
							if (!_ent.level().isClientSide())
								_ent.addEffect(new MobEffectInstance(CalriRexModMobEffects.GALEBOUND, 1, 0, false, false));
						}
					}
				}
			}
		}
		// Powers 3, 4 and 8 only emit particles at the target.
		if (((sourceentity instanceof LivingEntity _livEnt126 && _livEnt126.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)) ? _livEnt126.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue() : 0) == 3) {
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(CalriRexModParticleTypes.ORIGIN_PARTICLE.get(), x, (y + 1), z, 10, 1, 1, 1, 1);
			}
		}
		if (((sourceentity instanceof LivingEntity _livEnt133 && _livEnt133.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)) ? _livEnt133.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue() : 0) == 4) {
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, x, (y + 1), z, 20, 0.5, 1, 0.5, 100);
			}
		}
		// Power 5 heals the attacker by 10% of its max health per hit. For example, health 10 and
		// max 20 gives 10 + 20 × 0.1 = 12. The -1 fallbacks cannot be reached, since this code
		// runs only inside the LivingEntity check.
		if (((sourceentity instanceof LivingEntity _livEnt140 && _livEnt140.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)) ? _livEnt140.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue() : 0) == 5) {
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.SCRAPE, x, (y + 1), z, 30, 0.5, 1, 0.5, 60);
			}
			if (sourceentity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((sourceentity instanceof LivingEntity _livEnt150 ? _livEnt150.getHealth() : -1) + (sourceentity instanceof LivingEntity _livEnt154 ? _livEnt154.getMaxHealth() : -1) * 0.1));
		}
		// Power 6: mode 1 only shows particles, and mode 0 spends the attacker's EROSION_VALUE.
		if (((sourceentity instanceof LivingEntity _livEnt158 && _livEnt158.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)) ? _livEnt158.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue() : 0) == 6) {
			if (((sourceentity instanceof LivingEntity _livEnt170 && _livEnt170.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE)) ? _livEnt170.getAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE).getBaseValue() : 0) == 1) {
				if (world instanceof ServerLevel _level) {
					_level.sendParticles(CalriRexModParticleTypes.CHAOS_PARTICLE.get(), x, (y + 1), z, 20, 0, 0, 0, 2);
				}
			}
			if (((sourceentity instanceof LivingEntity _livEnt180 && _livEnt180.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE)) ? _livEnt180.getAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE).getBaseValue() : 0) == 0) {
				// Applies only while the attacker's erosion is at least 1 and below 12000.
				if (((sourceentity instanceof LivingEntity _livEnt190 && _livEnt190.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)) ? _livEnt190.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0) >= 1
						&& ((sourceentity instanceof LivingEntity _livEnt198 && _livEnt198.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)) ? _livEnt198.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0) < 12000) {
					// The target gains half of the attacker's erosion, rounded. This step must run
					// before the attacker's value is halved on the next line, or the target would
					// receive only a quarter of the original. Example: attacker 100, target 10
					// gives target 60.
					if (entity instanceof LivingEntity _livEnt207 && _livEnt207.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE))
						_livEnt207.getAttribute(CalriRexModAttributes.EROSION_VALUE)
								.setBaseValue(Math.round(((entity instanceof LivingEntity _livEnt212 && _livEnt212.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)) ? _livEnt212.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0)
										+ ((sourceentity instanceof LivingEntity _livEnt215 && _livEnt215.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)) ? _livEnt215.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0) * 0.5));
					// Halves the attacker's erosion, rounded: 100 becomes 50, and 1 becomes
					// round(0.5) = 1, so a value of 1 never drains to 0 here.
					if (sourceentity instanceof LivingEntity _livEnt227 && _livEnt227.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE))
						_livEnt227.getAttribute(CalriRexModAttributes.EROSION_VALUE)
								.setBaseValue(Math.round(((sourceentity instanceof LivingEntity _livEnt232 && _livEnt232.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)) ? _livEnt232.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0)
										- ((sourceentity instanceof LivingEntity _livEnt235 && _livEnt235.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)) ? _livEnt235.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0) * 0.5));
					// Reads erosion after it was halved, so in the example health rises by 50 ×
					// 0.1 = 5, and the whole result is rounded to a whole number.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.setHealth((float) Math.round(((sourceentity instanceof LivingEntity _livEnt245 ? _livEnt245.getHealth() : -1) + ((sourceentity instanceof LivingEntity _livEnt249 && _livEnt249.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)) ? _livEnt249.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0) * 0.1)));
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(CalriRexModParticleTypes.DISASTER_QUELLING_PARTICLE.get(), x, (y + 1), z, 20, 0, 0, 0, 0.1);
					}
					// Sets the target's frozen ticks to 400 outright, replacing rather than adding
					// to any existing value.
					entity.setTicksFrozen(400);
				} else if (((sourceentity instanceof LivingEntity _livEnt256 && _livEnt256.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)) ? _livEnt256.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0) == 0) {
					if ((sourceentity instanceof LivingEntity _livEnt266 && _livEnt266.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE))) {
						_livEnt266.getAttribute(CalriRexModAttributes.DIVINE_PRAY_POWER_ATTACK_MODE).setBaseValue(0);
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1, false);
						}
					}
				}
			}
		}
		// Power 7 sets the target on fire for 120 seconds unless it is in water, rain or a bubble
		// column. In that case no particles appear either.
		if (((sourceentity instanceof LivingEntity _livEnt285 && _livEnt285.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)) ? _livEnt285.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue() : 0) == 7) {
			if (!entity.isInWaterRainOrBubble()) {
				entity.igniteForSeconds(120);
				if (world instanceof ServerLevel _level) {
					_level.sendParticles(ParticleTypes.FLAME, x, (y + 1), z, 20, 0, 0, 0, 0.3);
				}
				if (world instanceof ServerLevel _level) {
					_level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, (y + 1), z, 20, 0, 0, 0, 0.3);
				}
			}
		}
		if (((sourceentity instanceof LivingEntity _livEnt316 && _livEnt316.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)) ? _livEnt316.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue() : 0) == 8) {
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.END_ROD, x, (y + 1), z, 5, 0, 0, 0, 0.1);
			}
		}
		if (((sourceentity instanceof LivingEntity _livEnt331 && _livEnt331.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)) ? _livEnt331.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue() : 0) == 9) {
			// Power 9 has two paths. While the attacker has DISASTER_QUELLING_ENERGY_BURST, hits
			// make leaf particles and give a 50% chance to apply LOST to the target for 100.
			// Otherwise hits build up STARWISH_COUNT.
			if (sourceentity instanceof LivingEntity _livEnt348 && _livEnt348.hasEffect(CalriRexModMobEffects.DISASTER_QUELLING_ENERGY_BURST)) {
				if (sourceentity instanceof LivingEntity _livEnt354 && _livEnt354.hasEffect(CalriRexModMobEffects.DISASTER_QUELLING_ENERGY_BURST)) {
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(CalriRexModParticleTypes.STARWISH_LEAVES.get(), x, (y + 1), z, 80, 0, 0, 0, 0.2);
					}
					if (Math.random() < 0.5) {
						if (entity instanceof LivingEntity _ent) {
							if (!_ent.level().isClientSide())
								_ent.addEffect(new MobEffectInstance(CalriRexModMobEffects.LOST, 100, 0, false, false));
						}
					}
				}
			} else {
				// Each roll reads the count again, so the bonuses stack. Every hit adds 10. A 25%
				// roll adds 20 more, and only within that roll a 5% roll adds 50, which is a 1.25%
				// chance per hit. At most 80 is added in total.
				if (sourceentity instanceof LivingEntity _livEnt370 && _livEnt370.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT))
					_livEnt370.getAttribute(CalriRexModAttributes.STARWISH_COUNT)
							.setBaseValue(((sourceentity instanceof LivingEntity _livEnt375 && _livEnt375.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)) ? _livEnt375.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue() : 0) + 10);
				if (Math.random() < 0.25) {
					if (sourceentity instanceof LivingEntity _livEnt382 && _livEnt382.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT))
						_livEnt382.getAttribute(CalriRexModAttributes.STARWISH_COUNT)
								.setBaseValue(((sourceentity instanceof LivingEntity _livEnt387 && _livEnt387.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)) ? _livEnt387.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue() : 0) + 20);
					if (Math.random() < 0.05) {
						if (sourceentity instanceof LivingEntity _livEnt394 && _livEnt394.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT))
							_livEnt394.getAttribute(CalriRexModAttributes.STARWISH_COUNT)
									.setBaseValue(((sourceentity instanceof LivingEntity _livEnt399 && _livEnt399.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)) ? _livEnt399.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue() : 0) + 50);
					}
				}
			}
		}
		// This block is keyed on the damaged entity's own power, not the attacker's, and runs
		// whether or not the attacker block above ran.
		if (((entity instanceof LivingEntity _livEnt403 && _livEnt403.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)) ? _livEnt403.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue() : 0) == 9) {
			// getEntityGameType returns null when the mode is unknown, and null is not CREATIVE,
			// so such players pass this check.
			if (entity instanceof Player && !(getEntityGameType(entity) == GameType.CREATIVE)) {
				// The detection box is a zero-size box at the hit point, inflated by 32 on every
				// side. That makes a 64-block cube that must hold at least one WishingStarEntity.
				if (!(world.getEntitiesOfClass(WishingStarEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(32), e -> true).isEmpty())) {
					if (Math.random() < 0.05) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u63d0\u793a\uff1a\u9644\u8fd1\u7684\u613f\u661f\u4f3c\u4e4e\u611f\u53d7\u5230\u4e86\u4ec0\u4e48..."), false);
						// The taming pass searches a wider box, 64 blocks out on each axis, and
						// excludes the player itself. Each WishingStarEntity that is also a
						// TamableAnimal is tamed to the player, including stars outside the
						// smaller detection box.
						for (Entity entityiterator : world.getEntities(entity, new AABB(x + 64, y + 64, z + 64, x - 64, y - 64, z - 64))) {
							if (entityiterator instanceof WishingStarEntity && entityiterator instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.tame(_owner);
						}
					}
				}
			}
		}
	}

	/**
	 * Resolves a player's game mode on either side. A server player reads its own game-mode
	 * manager. A client player is looked up in the connection's player list by profile id. It
	 * returns null for non-players, for server-side non-ServerPlayer players and for unlisted
	 * client players.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player _player && _player.level().isClientSide()) {
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		return null;
	}
}
