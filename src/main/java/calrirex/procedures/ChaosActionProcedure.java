/*
 * Runs once per entity tick and drives a chaos "erosion" mechanic stored in custom attributes.
 * Entities whose FACTION attribute is 2 get buffs and regeneration, and draw hostility from nearby
 * mobs. Their EROSION_VALUE selects one of five EROSION effect tiers. Between 1200 and 12000
 * erosion climbs by one per call, and the entity is moved to faction 2 and the "chaos_mobs"
 * scoreboard team. At 12000 or more, most entities take damage of ten times their max health on
 * random ticks. Every attribute read falls back to 0 when the entity is not living or lacks the
 * attribute, so non-living entities pass through without effect.
 */
package calrirex.procedures;


import javax.annotation.Nullable;

import calrirex.CalriRexMod;
import calrirex.entity.ApprenticeOfTheSorcererEntity;
import calrirex.entity.ChaosFiendRioterEntity;
import calrirex.entity.DreamlandGuardiansEntity;
import calrirex.entity.InfectedChiEEntity;
import calrirex.entity.InfectedMengLiEntity;
import calrirex.entity.MagicalConstructGiantEntity;
import calrirex.entity.MasterOfMagicEntity;
import calrirex.entity.MengLiEntity;
import calrirex.entity.MildChaosErodedRemnantEntity;
import calrirex.entity.SlaveEntity;
import calrirex.entity.StrangeCreatureEntity;
import calrirex.entity.WishingStarEntity;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModEntities;
import calrirex.init.CalriRexModMobEffects;
import calrirex.init.CalriRexModParticleTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.PlayerTeam;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class ChaosActionProcedure {
	/**
	 * Fires before each entity's own tick and passes the entity's current position, so the 6- and
	 * 16-block searches below are centred on where the entity stands at that moment.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event to the private
	 * overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Every branch reads attributes fresh through the instanceof and hasAttribute guard, so the
	 * order of steps matters: the erosion increment below happens before the tier checks, which
	 * therefore see this call's +1.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Dead entities are skipped entirely, so erosion neither grows nor triggers damage after
		// death.
		if (entity.isAlive()) {
			// Buffs and aggro apply only at FACTION base value exactly 2; a missing attribute
			// reads as 0 and fails this test.
			if ((entity instanceof LivingEntity _livingEntity12 && _livingEntity12.getAttributes().hasAttribute(CalriRexModAttributes.FACTION) ? _livingEntity12.getAttribute(CalriRexModAttributes.FACTION).getBaseValue() : 0) == 2) {
				// Food refill and regeneration are withheld while UNDYING_CURSE is nonzero, but
				// the remaining faction-2 buffs below still apply.
				if ((entity instanceof LivingEntity _livingEntity9 && _livingEntity9.getAttributes().hasAttribute(CalriRexModAttributes.UNDYING_CURSE)
						? _livingEntity9.getAttribute(CalriRexModAttributes.UNDYING_CURSE).getBaseValue()
						: 0) == 0) {
					if (entity instanceof Player _player)
						_player.getFoodData().setFoodLevel(20);
					if (entity instanceof Player _player)
						_player.getFoodData().setSaturation(20);
					// Regeneration also requires TIMER_C to be 0; any other value, or a non-living
					// entity (read as 0 but then rejected by the instanceof below), skips it.
					if ((entity instanceof LivingEntity _livingEntity11 && _livingEntity11.getAttributes().hasAttribute(CalriRexModAttributes.TIMER_C)
							? _livingEntity11.getAttribute(CalriRexModAttributes.TIMER_C).getBaseValue()
							: 0) == 0) {
						// Outside COMBAT_STATE, health rises by 10% of max health per call. For
						// example, max 1000 and health 400 gives 500 after one call and reaches
						// the cap after six, since LivingEntity.setHealth clamps to max health.
						if ((!(entity instanceof LivingEntity _livingEntity4 && _livingEntity4.hasEffect(CalriRexModMobEffects.COMBAT_STATE))) && entity instanceof LivingEntity _livingEntity10) {
							_livingEntity10.setHealth((float) ((entity instanceof LivingEntity _livingEntity7 ? _livingEntity7.getHealth() : -1)
									+ ((entity instanceof LivingEntity _livingEntity8 ? _livingEntity8.getMaxHealth() : -1) * 0.1)));
						}
					}
				}
				// Only non-player faction-2 entities make neighbours hostile; players are handled
				// in the creative-mode branch instead.
				if (!(entity instanceof Player)) {
					// A 5% chance per call keeps the retargeting sweep from running every tick.
					if (Math.random() < 0.05) {
						// The box spans 6 blocks each way (a 12-block cube); AABB sorts its
						// corners, so the reversed min/max order still works. Passing entity
						// excludes it from the results.
						for (Entity entityiterator : world.getEntities(entity, new AABB(x + 6, y + 6, z + 6, x - 6, y - 6, z - 6))) {
							if ((!(entityiterator instanceof MildChaosErodedRemnantEntity)) && (!(entityiterator instanceof ChaosFiendRioterEntity))
									&& (!(entityiterator instanceof InfectedMengLiEntity)) && (!(entityiterator instanceof InfectedChiEEntity))
									&& (!(entityiterator instanceof WishingStarEntity)) && (!(entityiterator instanceof StrangeCreatureEntity))
									&& (!(entityiterator instanceof MagicalConstructGiantEntity))) {
								// Tamable animals are left out, so pets are not turned against the
								// faction-2 entity; only Mob instances can receive a target.
								if ((!(entityiterator instanceof TamableAnimal))) {
									if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _livEnt)
										_entity.setTarget(_livEnt);
								}
							}
						}
					}
				}
				// getEntityGameType returns null for non-players, which differs from CREATIVE, so
				// those entities reach this block but do nothing inside, because the next test
				// requires a Player.
				if ((getEntityGameType(entity)) != GameType.CREATIVE) {
					// Each call reapplies 1200-tick night vision and resets base attack damage to
					// 66, so any other change to that base value is overwritten on the next tick.
					if (entity instanceof Player) {
						if (entity instanceof LivingEntity _entity)
							if (!_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 1200, 0, false, false));
						// The hasAttribute guard avoids a null AttributeInstance when the player
						// lacks ATTACK_DAMAGE.
						if (entity instanceof LivingEntity _livingEntity70 && _livingEntity70.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
							_livingEntity70.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(66);
						if (Math.random() < 0.05) {
							for (Entity entityiterator : world.getEntities(entity, new AABB(x + 16, y + 16, z + 16, x - 16, y - 16, z - 16))) {
								// Golems and guardian-type mobs turn on the player
								if ((entityiterator instanceof AbstractGolem) || (entityiterator instanceof DreamlandGuardiansEntity) || (entityiterator instanceof SlaveEntity)
										|| (entityiterator instanceof ApprenticeOfTheSorcererEntity) || (entityiterator instanceof MasterOfMagicEntity) || (entityiterator instanceof Warden)) {
									if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _livEnt)
										_entity.setTarget(_livEnt);
								}
							}
						}
						// Comparing first writes MAX_HEALTH only when it differs from 1000, which
						// avoids resetting the attribute every tick.
						if ((entity instanceof LivingEntity _livingEntity73 && _livingEntity73.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
								? _livingEntity73.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
								: 0) != 1000) {
							if (entity instanceof LivingEntity _livingEntity75 && _livingEntity75.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
								_livingEntity75.getAttribute(Attributes.MAX_HEALTH).setBaseValue(1000);
						}
						// At EROSION_VALUE 9600 or more, the two branches split 50/50, and each
						// then fires at 0.5%, so each message has a 0.25% chance per call.
						if ((entity instanceof LivingEntity _livingEntity78 && _livingEntity78.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
								? _livingEntity78.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
								: 0) >= 9600) {
							// Both halves play the same sound and differ only in the action-bar
							// text; displayClientMessage with true shows it above the hotbar and
							// runs server-side only.
							if (Math.random() < 0.5) {
								if (Math.random() < 0.005) {
									if (entity instanceof Player _player && !_player.level().isClientSide())
										_player.displayClientMessage(Component.literal("\u6211\u89C9\u5F97\u6211\u5DEE\u4E0D\u591A\u8981\u628A\u7269\u54C1\u90FD\u653E\u5728\u7BB1\u5B50\u91CC\u4E86..."), (true));
									// On the server, playSound with a null player broadcasts to
									// everyone nearby; on the client, playLocalSound plays only
									// for this client.
									if (world instanceof Level _level) {
										if (!_level.isClientSide()) {
											_level.playSound(null, BlockPos.containing(x, y, z),
													BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:mild_chaos_eroded_remnant_ambient")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:mild_chaos_eroded_remnant_ambient")),
													SoundSource.NEUTRAL, 1, 1, false);
										}
									}
								}
							} else {
								if (Math.random() < 0.005) {
									if (entity instanceof Player _player && !_player.level().isClientSide())
										_player.displayClientMessage(Component.literal("\u6211\u5F97\u786E\u4FDD\u6211\u7684\u4E1C\u897F\u90FD\u653E\u5728\u7BB1\u5B50\u91CC..."), (true));
									if (world instanceof Level _level) {
										if (!_level.isClientSide()) {
											_level.playSound(null, BlockPos.containing(x, y, z),
													BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:mild_chaos_eroded_remnant_ambient")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:mild_chaos_eroded_remnant_ambient")),
													SoundSource.NEUTRAL, 1, 1, false);
										}
									}
								}
							}
						}
					}
				}
				// Freezing and burning are cleared every call for faction 2, and the 1200-tick
				// fire resistance, speed (amplifier 5) and jump (amplifier 3) effects are
				// refreshed without particles or icon.
				entity.setTicksFrozen(0);
				entity.clearFire();
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 1200, 0, false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1200, 5, false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.JUMP, 1200, 3, false, false));
			}
			// MengLiEntity instances at erosion 1200 or more take a 5% chance per call of infect
			// damage equal to 10% of max health, for example 2 damage at max 20.
			if (entity instanceof MengLiEntity && Math.random() < 0.05 && ((entity instanceof LivingEntity _livingEntity110 && _livingEntity110.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
					? _livingEntity110.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
					: 0) >= 1200)) {
				// holderOrThrow throws if the magic_stone:infect damage type is not registered in
				// the world's registry.
				entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("magic_stone:infect")))),
						(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.1));
			}
			// The progressing band is [1200, 12000); below 1200 erosion never grows here, so
			// something else must first push it to 1200.
			if (((entity instanceof LivingEntity _livingEntity119 && _livingEntity119.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
					? _livingEntity119.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
					: 0) < 12000) && ((entity instanceof LivingEntity _livingEntity120 && _livingEntity120.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
							? _livingEntity120.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
							: 0) >= 1200)) {
				// A DIVINE_PRAYER_POWER base value of exactly 6 halts all progression for this
				// call, including the increment, particles, faction change and team move.
				if ((entity instanceof LivingEntity _livingEntity122 && _livingEntity122.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
						? _livingEntity122.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
						: 0) != 6) {
					// The increment is 1 per call, so crossing the band takes 10800 calls, for
					// example from 1200 to 12000.
					if (entity instanceof LivingEntity _livingEntity124 && _livingEntity124.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE))
						_livingEntity124.getAttribute(CalriRexModAttributes.EROSION_VALUE)
								.setBaseValue((entity instanceof LivingEntity _livingEntity125 && _livingEntity125.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
										? _livingEntity125.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
										: 0) + 1);
					// Two chaos particles are sent from the server at 5% per call, one block above
					// the entity's feet.
					if (Math.random() < 0.05) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(CalriRexModParticleTypes.CHAOS_PARTICLE.get(), x, (y + 1), z, 2, 0.25, 0.5, 0.25, 0.2);
					}
					// The entity is converted to faction 2, so from the next call it also receives
					// the faction-2 buffs and aggro above.
					if ((entity instanceof LivingEntity _livingEntity131 && _livingEntity131.getAttributes().hasAttribute(CalriRexModAttributes.FACTION)
							? _livingEntity131.getAttribute(CalriRexModAttributes.FACTION).getBaseValue()
							: 0) != 2) {
						if (entity instanceof LivingEntity _livingEntity133 && _livingEntity133.getAttributes().hasAttribute(CalriRexModAttributes.FACTION))
							_livingEntity133.getAttribute(CalriRexModAttributes.FACTION).setBaseValue(2);
					}
					// Scoreboard entries are keyed by profile name for players and by UUID string
					// for other entities, so the lookup matches how the join below adds them. An
					// entity with no team reads as "" and takes this branch.
					if (!((entity instanceof LivingEntity _entity && _entity.level().getScoreboard().getPlayersTeam(_entity instanceof Player _player ? _player.getGameProfile().getName() : _entity.getStringUUID()) != null)
							? _entity.level().getScoreboard().getPlayersTeam(_entity instanceof Player _player ? _player.getGameProfile().getName() : _entity.getStringUUID()).getName()
							: "").equals("chaos_mobs")) {
						{
							// The leave command runs at permission level 4 with the entity as both
							// executor and position, so @s resolves to this entity.
							Entity _ent = entity;
							// Commands run only on the logical server; on the client this step is
							// skipped and only the queued join is attempted.
							if (!_ent.level().isClientSide() && _ent.getServer() != null)
								_ent.getServer().getCommands().performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
												_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
										"execute as @s at @s run team leave @s");
						}
						// The join is passed to CalriRexMod.queueServerWork with argument 1 rather
						// than running straight after the leave command. If the "chaos_mobs" team
						// does not exist, nothing joins, and the membership check repeats the
						// leave on the next call.
						CalriRexMod.queueServerWork(1, () -> {
							// Membership uses the same key as the lookup above: the profile name
							// for players and the UUID string for others.
							PlayerTeam _tm = entity.level().getScoreboard().getPlayerTeam("chaos_mobs");
							if (_tm != null) {
								if (entity instanceof Player _entity) {
									entity.level().getScoreboard().addPlayerToTeam(_entity.getGameProfile().getName(), _tm);
								} else {
									entity.level().getScoreboard().addPlayerToTeam(entity.getStringUUID(), _tm);
								}
							}
						});
					}
				}
			} else {
				// Erosion of 12000 or more is terminal; values below 1200 also reach this else but
				// fail this test.
				if (((entity instanceof LivingEntity _livingEntity152 && _livingEntity152.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
						? _livingEntity152.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
						: 0) >= 12000)) {
					if (Math.random() < 0.05) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(CalriRexModParticleTypes.CHAOS_PARTICLE.get(), x, (y + 1), z, 3, 0.25, 0.5, 0.25, 0.2);
					}
					// At 5% per call, a remnant spawns a chaos fiend rioter at its block, stops
					// the rioter's motion, and then takes 10× its max health as duration_timer
					// damage, for example 300 at max 30.
					if (entity instanceof MildChaosErodedRemnantEntity) {
						if (Math.random() < 0.05) {
							if (world instanceof ServerLevel _level) {
								// spawn can return null, for example when spawning fails, hence
								// the check before setDeltaMovement.
								Entity entityToSpawn = CalriRexModEntities.CHAOS_FIEND_RIOTER.get().spawn(_level, BlockPos.containing(x, y, z), EntitySpawnReason.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.setDeltaMovement(0, 0, 0);
								}
							}
							// This hurt runs even when the world is not a ServerLevel and nothing
							// was spawned.
							entity.hurt(
									new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("magic_stone:duration_timer")))),
									(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 10));
						}
					} else if ((((!(entity instanceof ChaosFiendRioterEntity)) && (!(entity instanceof MildChaosErodedRemnantEntity))) && (!(entity instanceof InfectedChiEEntity))) && (!(entity instanceof InfectedMengLiEntity))) {
						if (Math.random() < 0.05) {
							entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("magic_stone:infect")))),
									(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 10));
						}
					}
				}
			}
			// The EROSION effect tiers are exclusive bands: (0, 1200) gives amplifier 0, [1200,
			// 4800) gives 1, [4800, 7200) gives 2, [7200, 9600) gives 3, and 9600 or more gives 4.
			// Exactly 0 gives none.
			if (((entity instanceof LivingEntity _livingEntity176 && _livingEntity176.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
					? _livingEntity176.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
					: 0) > 0) && ((entity instanceof LivingEntity _livingEntity179 && _livingEntity179.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
							? _livingEntity179.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
							: 0) < 1200)) {
				// The 20-tick duration is refreshed every call, so the effect lasts only while the
				// value stays in its band and lapses within a second of leaving it.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.EROSION, 20, 0, false, false));
			}
			if (((entity instanceof LivingEntity _livingEntity187 && _livingEntity187.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
					? _livingEntity187.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
					: 0) >= 1200)) {
				if (((entity instanceof LivingEntity _livingEntity192 && _livingEntity192.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
						? _livingEntity192.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
						: 0) < 4800)) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.EROSION, 20, 1, false, false));
				}
			}
			if (((entity instanceof LivingEntity _livingEntity199 && _livingEntity199.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
					? _livingEntity199.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
					: 0) >= 4800)) {
				if (((entity instanceof LivingEntity _livingEntity204 && _livingEntity204.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
						? _livingEntity204.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
						: 0) < 7200)) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.EROSION, 20, 2, false, false));
				}
			}
			if (((entity instanceof LivingEntity _livingEntity211 && _livingEntity211.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
					? _livingEntity211.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
					: 0) >= 7200)) {
				if (((entity instanceof LivingEntity _livingEntity216 && _livingEntity216.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
						? _livingEntity216.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
						: 0) < 9600)) {
					if (entity instanceof LivingEntity _entity)
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.EROSION, 20, 3, false, false));
				}
			}
			// No upper bound applies, so tier 4 also covers entities at 12000 or more.
			if (((entity instanceof LivingEntity _livingEntity223 && _livingEntity223.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
					? _livingEntity223.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
					: 0) >= 9600)) {
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.EROSION, 20, 4, false, false));
			}
		}
	}

	/**
	 * Returns the game mode from the server's record for a ServerPlayer, or from the client's
	 * tab-list entry for a client-side player.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player _player && _player.level().isClientSide()) {
			// The PlayerInfo lookup is keyed by profile UUID; a player missing from the list falls
			// through to null.
			PlayerInfo _playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			if (_playerInfo != null)
				return _playerInfo.getGameMode();
		}
		// A null result is treated as "not creative" by the caller.
		return null;
	}
}
