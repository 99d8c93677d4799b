/*
 * Resets a respawning entity's mod attributes and, depending on world game rules, may turn it into
 * a flying ghost, restore its health, or re-apply a stored prayer power. The NeoForge respawn
 * event passes the entity's own level and post-respawn position into one private method, which the
 * public overload also reaches without an event. That method works in a fixed order: clear the
 * curse, dimension, erosion and faction-2 values, leave any team, roll the ghost conversion, queue
 * the ghost effects, settle a pending reincarnation, then apply the magic-body, health and
 * prayer-power rules. Some steps are handed to CalriRexMod.queueServerWork, so they run 5 or 10
 * ticks after the rest. Throughout, an attribute the entity lacks is read as 0 and is never
 * written.
 */
package calrirex.procedures;

import javax.annotation.Nullable;

import calrirex.CalriRexMod;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModGameRules;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class GamerulePlayerRespawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// The world is taken from the respawned entity itself, and the coordinates are its
		// position after respawn, so every effect below is placed at the new spawn point.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry for callers that have no event; the event argument is never read in the body, so both
	 * paths behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Returns at once on a null entity. Game-rule checks only pass on a ServerLevel, so on any
	 * other world every rule reads as false: no ghost roll, no health restore, and the magic-body
	 * and prayer-power resets take their "not kept" branches.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.UNDYING_CURSE)) {
			livingEntity.getAttribute(CalriRexModAttributes.UNDYING_CURSE).setBaseValue(0);
		}
		if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DIMENSION_CODE)) {
			livingEntity.getAttribute(CalriRexModAttributes.DIMENSION_CODE).setBaseValue(0);
		}
		if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)) {
			livingEntity.getAttribute(CalriRexModAttributes.EROSION_VALUE).setBaseValue(0);
		}
		// Only faction 2 is cleared here; faction 1 (ghost) survives so the ghost block below can
		// re-apply it, and a missing FACTION reads as 0, which never matches.
		if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.FACTION)
				? livingEntity.getAttribute(CalriRexModAttributes.FACTION).getBaseValue()
				: 0) == 2) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.FACTION)) {
				livingEntity.getAttribute(CalriRexModAttributes.FACTION).setBaseValue(0);
			}
		}
		Entity _ent = entity;
		// Runs "team leave @s" as the entity with permission level 4 through CommandSource.NULL,
		// so command feedback is discarded; on a client-side level or with no server the step is
		// skipped.
		if (!_ent.level().isClientSide() && _ent.getServer() != null)
			_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
					_ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
					"team leave @s");
		if ((((world instanceof ServerLevel _ws) && _ws.getGameRules().getBoolean(CalriRexModGameRules.DO_PLAYER_TURN_MAGIC_GHOST)) ? 1 : 0) == 1) {
			// A 5% roll, about one respawn in twenty, decides a new conversion.
			if (Math.random() < 0.05) {
				// Conversion needs faction 0, magic body below 5 and no pending reincarnation; an
				// entity lacking these attributes reads 0 for each and passes all three.
				if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.FACTION)
						? livingEntity.getAttribute(CalriRexModAttributes.FACTION).getBaseValue()
						: 0) == 0
						&& (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
								? livingEntity.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
								: 0) < 5
						&& (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.REINCARNATION)
								? livingEntity.getAttribute(CalriRexModAttributes.REINCARNATION).getBaseValue()
								: 0) != 1) {
					// The aura is raised only from exactly 0, giving 0 + 40 = 40; a non-zero aura
					// is left alone here, but the delayed task below sets it to 40 regardless.
					if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							? livingEntity.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
							: 0) == 0) {
						if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)) {
							livingEntity.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
									.setBaseValue((entity instanceof LivingEntity auraEntity && auraEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
											? auraEntity.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
											: 0) + 40);
						}
					}
					if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.FACTION)) {
						// Faction 1 marks the ghost state that the delayed block below checks in
						// this same call, so a fresh ghost gets both the immediate and the delayed
						// effects.
						livingEntity.getAttribute(CalriRexModAttributes.FACTION).setBaseValue(1);
					}
					if (entity instanceof Player _player) {
						// Changing mayfly alone would not reach the client; onUpdateAbilities
						// sends the new abilities.
						_player.getAbilities().mayfly = true;
						_player.onUpdateAbilities();
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// With a null player the sound goes to every nearby client; the client
							// branch plays it only locally.
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:murmur")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:murmur")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.WAX_OFF, x, (y + 1), z, 5, 0.1, 0.1, 0.1, 5);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SOUL, x, (y + 1), z, 6, 0.1, 0.1, 0.1, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CLOUD, x, (y + 1), z, 20, 0, 0, 0, 0.4);
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level, EntitySpawnReason.TRIGGERED);
						entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x, y, z)));
						// Visual-only, so the bolt shows and sounds but deals no damage and lights
						// no fire.
						entityToSpawn.setVisualOnly(true);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
		// This covers players who were already ghosts and players who just turned, unless a
		// reincarnation is pending. For a new ghost the effects play again after 5 ticks, and the
		// aura is set to 40 a second time.
		if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.FACTION)
				? livingEntity.getAttribute(CalriRexModAttributes.FACTION).getBaseValue()
				: 0) == 1
				&& (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.REINCARNATION)
						? livingEntity.getAttribute(CalriRexModAttributes.REINCARNATION).getBaseValue()
						: 0) != 1) {
			// The task captures this call's world and coordinates, so after 5 ticks the effects
			// appear at the respawn point even if the player has moved.
			CalriRexMod.queueServerWork(5, () -> {
				if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)) {
					livingEntity.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).setBaseValue(40);
				}
				if (entity instanceof Player _player) {
					_player.getAbilities().mayfly = true;
					_player.onUpdateAbilities();
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.WAX_OFF, x, (y + 1), z, 5, 0.1, 0.1, 0.1, 5);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SOUL, x, (y + 1), z, 6, 0.1, 0.1, 0.1, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CLOUD, x, (y + 1), z, 20, 0, 0, 0, 0.4);
				if (world instanceof ServerLevel _level) {
					LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level, EntitySpawnReason.TRIGGERED);
					entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x, y, z)));
					entityToSpawn.setVisualOnly(true);
					_level.addFreshEntity(entityToSpawn);
				}
			});
		}
		// A pending reincarnation cancels the ghost state, so no ghost task was queued above.
		if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.REINCARNATION)
				? livingEntity.getAttribute(CalriRexModAttributes.REINCARNATION).getBaseValue()
				: 0) == 1) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.REINCARNATION)) {
				// Clearing both values means a later respawn starts as faction 0 and can roll for
				// conversion again.
				livingEntity.getAttribute(CalriRexModAttributes.REINCARNATION).setBaseValue(0);
			}
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.FACTION)) {
				livingEntity.getAttribute(CalriRexModAttributes.FACTION).setBaseValue(0);
			}
		}
		// Magic body is cleared unless the rule keeps it, and base max health goes back to 20, the
		// vanilla player default of ten hearts.
		if ((((world instanceof ServerLevel _ws) && _ws.getGameRules().getBoolean(CalriRexModGameRules.KEEP_MAGIC_BODY)) ? 1 : 0) == 0) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)) {
				livingEntity.getAttribute(CalriRexModAttributes.MAGIC_BODY).setBaseValue(0);
			}
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.MAX_HEALTH)) {
				livingEntity.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20);
			}
		}
		if ((((world instanceof ServerLevel _ws) && _ws.getGameRules().getBoolean(CalriRexModGameRules.RESTORE_HEALTH_AFTER_RESPAWN)) ? 1 : 0) == 1) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)) {
				// Applies only to entities that have the magic-body attribute; after 10 ticks
				// health is set to whatever getMaxHealth returns then, which includes the base of
				// 20 set just above when the magic body was reset.
				CalriRexMod.queueServerWork(10, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
				});
			}
		}
		// When prayer power is not kept and is above 0, it is zeroed 10 ticks later rather than at
		// once.
		if ((((world instanceof ServerLevel _ws) && _ws.getGameRules().getBoolean(CalriRexModGameRules.KEEP_DIVINE_PRAYER_POWER)) ? 1 : 0) == 0) {
			if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
					? livingEntity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
					: 0) > 0) {
				CalriRexMod.queueServerWork(10, () -> {
					if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)) {
						livingEntity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(0);
					}
				});
			}
		} else {
			if ((((world instanceof ServerLevel _ws) && _ws.getGameRules().getBoolean(CalriRexModGameRules.KEEP_DIVINE_PRAYER_POWER)) ? 1 : 0) == 1) {
				// Each power value from 1 to 9 selects one elixir procedure; 0, values above 9 or
				// fractional values call none. Every check rereads the attribute, so if a called
				// procedure raises the value, a later branch can also fire in this same call.
				if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
						? livingEntity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
						: 0) == 1) {
					MagicalElixirOfAbyssActionProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
						? livingEntity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
						: 0) == 2) {
					MagicalElixirOfAncientActionProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
						? livingEntity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
						: 0) == 3) {
					MagicalElixirOfOrderActionProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
						? livingEntity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
						: 0) == 4) {
					MagicalElixirOfInfinityActionProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
						? livingEntity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
						: 0) == 5) {
					MagicalElixirOfOriginActionProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
						? livingEntity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
						: 0) == 6) {
					MagicalElixirOfDisasterQuellingActionProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
						? livingEntity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
						: 0) == 7) {
					MagicalElixirOfFateActionProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
						? livingEntity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
						: 0) == 8) {
					MagicalElixirOfUndyingActionProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
						? livingEntity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
						: 0) == 9) {
					PurifiedMagicalElixirOfDisasterQuellingActionProcedure.execute(world, x, y, z, entity);
				}
			}
		}
	}
}
