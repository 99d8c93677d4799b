/*
 * Reacts to a hit on a living entity that has the COMBAT_STATE effect by rolling several
 * independent chances to dodge, throw projectiles, heal, explode or summon copies. execute
 * receives the hit position, the hurt entity and the attacker, and does nothing if either entity
 * is null. The abilities share two attribute-based cooldown counters. Each counter gates an
 * ability only when its base value is exactly 0 and is set to a new value when the ability fires;
 * this method never lowers them. The two private helpers build the arrow-type projectiles:
 * createArrowWeaponItemStack makes the enchanted stack passed into each projectile's constructor,
 * and initArrowProjectile sets owner, damage and pickup before the spawn.
 */
package calrirex.procedures;

import calrirex.CalriRexMod;
import calrirex.entity.FifthOrderImprisonmentShellsEntity;
import calrirex.entity.TheSpearOfAbyssEntity;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModEntities;
import calrirex.init.CalriRexModMobEffects;
import calrirex.init.CalriRexModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AbyssalRemnantWarriorHurtActionProcedure {
	/**
	 * x, y and z are the source of every sound, particle, explosion and summon position, so all
	 * effects stay at the hit point even after the entity moves. Each ability block below rolls
	 * its own Math.random, so one call can fire several of them, limited only by the cooldown
	 * attributes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Non-living entities, and living ones without COMBAT_STATE, skip every ability.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.COMBAT_STATE) : false) {
			// Four independent 5% rolls, one per horizontal direction. Opposite pushes can both
			// fire and cancel: -1 and +1 on X leave the X velocity unchanged, while an X push and
			// a Z push combine into a diagonal.
			if (Math.random() < 0.05) {
				entity.push(-1, 0, 0);
			}
			if (Math.random() < 0.05) {
				entity.push(1, 0, 0);
			}
			if (Math.random() < 0.05) {
				entity.push(0, 0, 1);
			}
			if (Math.random() < 0.05) {
				entity.push(0, 0, -1);
			}
			// Explosion ability: 7.5% chance when the GENERAL_COOLDOWN base value is exactly 0. A
			// missing attribute reads as 0 here and the setter below is skipped, so an entity
			// without the attribute passes this check on every hit and is never put on cooldown.
			if (Math.random() < 0.075 && (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN)
					? _livEnt0.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).getBaseValue()
					: 0) == 0) {
				// Setting 60 here makes the three later GENERAL_COOLDOWN checks in this same call
				// read a nonzero value. When the attribute exists, at most one of the four general
				// abilities fires per hit.
				if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN))
					_livingEntity2.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).setBaseValue(60);
				// Speed at amplifier 4 (level V) lasts 10 ticks, the same number passed as the
				// explosion delay below. The effect is only added on the server side.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 10, 4, false, false));
				// delayed explosion at the hurt position
				CalriRexMod.queueServerWork(10, () -> {
					// The lambda captures world and the original x, y, z, so the blast lands where
					// the hit happened, not where the entity stands when it runs. It has power 5,
					// no source entity and MOB interaction rules.
					if (world instanceof Level _level && !_level.isClientSide())
						_level.explode(null, x, y, z, 5, Level.ExplosionInteraction.MOB);
				});
				// On the server, the sound plays with a null player so every nearby player hears
				// it; the client branch only plays it locally. Volume is 3 and pitch is 1, and
				// every sound block below follows this pattern.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")),
								SoundSource.MASTER, 3, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")),
								SoundSource.MASTER, 3, 1, false);
					}
				}
				// sendParticles takes the type, position, count, X/Y/Z spread and speed. This
				// sends one WARNING particle 3 blocks above the hit point with speed 1.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(CalriRexModParticleTypes.WARNING.get(), x, (y + 3), z, 1, 0, 0, 0, 1);
				// 150 WAX_ON particles one block above the hit point, with zero spread but speed
				// 90.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.WAX_ON, x, (y + 1), z, 150, 0, 0, 0, 90);
				// Plays the main-hand swing animation for the hurt entity.
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				// Taunt sent to the attacker. Each of the two lines has a 0.5 × 0.25 = 12.5%
				// chance, so there is a 25% chance of either. Only a Player attacker on the server
				// receives it, shown in chat because the overlay flag is false.
				if (Math.random() < 0.5) {
					if (Math.random() < 0.25) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u6E0A\u80FD\u6B8B\u5175\uFF1A\u6EDA\uFF01"), false);
					}
				} else {
					if (Math.random() < 0.25) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u6E0A\u80FD\u6B8B\u5175\uFF1A\u7ED9\u6211\u79BB\u5F00\u8FD9\u91CC\uFF01"), false);
					}
				}
			}
			// Shell volley: 15% chance when GENERAL_COOLDOWN is 0, then the cooldown is set to 80.
			// This is reachable in the same call only if the explosion block above did not fire.
			if (Math.random() < 0.15 && (entity instanceof LivingEntity _livEnt3 && _livEnt3.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN)
					? _livEnt3.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).getBaseValue()
					: 0) == 0) {
				if (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN))
					_livingEntity5.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).setBaseValue(80);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")),
								SoundSource.MASTER, 3, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")),
								SoundSource.MASTER, 3, 1, false);
					}
				}
				// Same single WARNING particle as the explosion uses, but with speed 0.1 instead
				// of 1.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(CalriRexModParticleTypes.WARNING.get(), x, (y + 3), z, 1, 0, 0, 0, 0.1);
				{
					// Fires one FifthOrderImprisonmentShellsEntity along the look vector from 0.1
					// below eye height, at speed 0.7 with zero inaccuracy. Its stack carries
					// Piercing 10 and no knockback, and initArrowProjectile gives it 0 base
					// damage, silence and no pickup.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.level();
					if (!projectileLevel.isClientSide()) {
						Projectile _entityToSpawn = initArrowProjectile(new FifthOrderImprisonmentShellsEntity(CalriRexModEntities.FIFTH_ORDER_IMPRISONMENT_SHELLS.get(), 0, 0, 0,
								projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) 10)), entity, (float) 0, true, false, false,
								AbstractArrow.Pickup.DISALLOWED);
						// The projectile is built at 0, 0, 0, so its position must be set before
						// shoot and addFreshEntity, or it would start its flight at the world
						// origin.
						_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
						_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 0.7f, 0);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				if (Math.random() < 0.5) {
					if (Math.random() < 0.25) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u6E0A\u80FD\u6B8B\u5175\uFF1A......"), false);
					}
				} else {
					if (Math.random() < 0.25) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u6E0A\u80FD\u6B8B\u5175\uFF1A\uFF01\uFF01\uFF01"), false);
					}
				}
			}
			// Spear throw: 10% chance when DIVINE_PRAYER_POWER_COOLDOWN_COUNT is 0, then the
			// counter is set to 120. This counter is separate from GENERAL_COOLDOWN, so the spear
			// can fire on the same hit as one of the general abilities.
			if (Math.random() < 0.1 && (entity instanceof LivingEntity _livEnt6
					&& _livEnt6.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _livEnt6.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT).getBaseValue()
							: 0) == 0) {
				if (entity instanceof LivingEntity _livingEntity8
						&& _livingEntity8.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT))
					_livingEntity8.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT).setBaseValue(120);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")),
								SoundSource.MASTER, 3, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")),
								SoundSource.MASTER, 3, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.trident.throw")), SoundSource.VOICE, 3, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.trident.throw")), SoundSource.VOICE, 3, 1,
								false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(CalriRexModParticleTypes.WARNING.get(), x, (y + 3), z, 1, 0, 0, 0, 0.1);
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.level();
					if (!projectileLevel.isClientSide()) {
						// Spear damage is twice the base ATTACK_DAMAGE, ignoring modifiers: a base
						// of 7 gives 14, and a missing attribute gives 0. Its stack has Knockback
						// 4 and no piercing, and it flies at speed 1 with zero inaccuracy.
						Projectile _entityToSpawn = initArrowProjectile(new TheSpearOfAbyssEntity(CalriRexModEntities.THE_SPEAR_OF_ABYSS.get(), 0, 0, 0,
								projectileLevel, createArrowWeaponItemStack(projectileLevel, 4, (byte) 0)), entity,
								(float) (2
										* (entity instanceof LivingEntity _livEnt9 && _livEnt9.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
												? _livEnt9.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
												: 0)),
								true, false, false, AbstractArrow.Pickup.DISALLOWED);
						_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
						_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 1f, 0);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				if (Math.random() < 0.5) {
					if (Math.random() < 0.25) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u6E0A\u80FD\u6B8B\u5175\uFF1A\u53BB\u6B7B\u5427\uFF01"), false);
					}
				} else {
					if (Math.random() < 0.25) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u6E0A\u80FD\u6B8B\u5175\uFF1A\u5C31\u8FD9\u6837\u7ED3\u675F\u5427\uFF01"), false);
					}
				}
			}
			// Instant heal: 10% chance when GENERAL_COOLDOWN is 0, with a cooldown of 40, the
			// shortest of the general abilities.
			if (Math.random() < 0.1 && (entity instanceof LivingEntity _livEnt11 && _livEnt11.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN)
					? _livEnt11.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).getBaseValue()
					: 0) == 0) {
				if (entity instanceof LivingEntity _livingEntity13 && _livingEntity13.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN))
					_livingEntity13.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).setBaseValue(40);
				// HEAL is an instant effect, so the 1-tick duration only needs to last long enough
				// to apply it once, at amplifier 4.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.HEAL, 1, 4, false, false));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
								SoundSource.VOICE, 3, 1);
					} else {
						_level.playLocalSound(x, y, z,
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
								SoundSource.VOICE, 3, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.WAX_ON, x, (y + 1), z, 150, 0, 0, 0, 90);
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
			}
			// Regeneration ability: requires no current REGENERATION effect, a 5% roll and
			// GENERAL_COOLDOWN 0. The trailing == true leaves the result unchanged. The 240-tick
			// cooldown equals the 240-tick effect at amplifier 4, so the cooldown is only 0 again
			// once the effect has run for its full length.
			if ((!(entity instanceof LivingEntity _livEnt17 && _livEnt17.hasEffect(MobEffects.REGENERATION)) && Math.random() < 0.05
					&& (entity instanceof LivingEntity _livEnt15 && _livEnt15.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN)
							? _livEnt15.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).getBaseValue()
							: 0) == 0) == true) {
				if (entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN))
					_livingEntity16.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).setBaseValue(240);
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 240, 4, false, false));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
								SoundSource.VOICE, 3, 1);
					} else {
						_level.playLocalSound(x, y, z,
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
								SoundSource.VOICE, 3, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.WAX_ON, x, (y + 1), z, 150, 0, 0, 0, 90);
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
			}
			// Summon: 10% chance when DIVINE_PRAYER_POWER_COOLDOWN_COUNT is 0, with a cooldown of
			// 100. It shares this counter with the spear throw, which is checked first and sets
			// 120. When the attribute exists, the spear and the summon never fire on the same hit.
			if (Math.random() < 0.1 && (entity instanceof LivingEntity _livEnt20
					&& _livEnt20.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _livEnt20.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT).getBaseValue()
							: 0) == 0) {
				if (entity instanceof LivingEntity _livingEntity22
						&& _livingEntity22.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT))
					_livingEntity22.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT).setBaseValue(100);
				// Unlike the other abilities, the swing plays before the sound and particles.
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")),
								SoundSource.MASTER, 3, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")),
								SoundSource.MASTER, 3, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(CalriRexModParticleTypes.WARNING.get(), x, (y + 3), z, 1, 0, 0, 0, 0.1);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.WAX_ON, x, (y + 1), z, 150, 0, 0, 0, 90);
				// Each of the thirteen identical blocks from here spawns one
				// REPLICA_ABYSSAL_REMNANT_WARRIOR at the same block. BlockPos.containing floors
				// each coordinate, so y 64.7 plus 0.5 gives 65.2, which is block Y 65. spawn can
				// return null; that copy is then skipped and the remaining blocks still run.
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get()
							.spawn(_serverLevel, BlockPos.containing(x, (y + 0.5), z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Every copy gets yaw, body rotation and head rotation 0.5 and zero
						// velocity, so all copies start facing the same way and motionless.
						entityToSpawn.setYRot(0.5f);
						entityToSpawn.setYBodyRot(0.5f);
						entityToSpawn.setYHeadRot(0.5f);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get()
							.spawn(_serverLevel, BlockPos.containing(x, (y + 0.5), z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(0.5f);
						entityToSpawn.setYBodyRot(0.5f);
						entityToSpawn.setYHeadRot(0.5f);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get()
							.spawn(_serverLevel, BlockPos.containing(x, (y + 0.5), z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(0.5f);
						entityToSpawn.setYBodyRot(0.5f);
						entityToSpawn.setYHeadRot(0.5f);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get()
							.spawn(_serverLevel, BlockPos.containing(x, (y + 0.5), z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(0.5f);
						entityToSpawn.setYBodyRot(0.5f);
						entityToSpawn.setYHeadRot(0.5f);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get()
							.spawn(_serverLevel, BlockPos.containing(x, (y + 0.5), z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(0.5f);
						entityToSpawn.setYBodyRot(0.5f);
						entityToSpawn.setYHeadRot(0.5f);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get()
							.spawn(_serverLevel, BlockPos.containing(x, (y + 0.5), z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(0.5f);
						entityToSpawn.setYBodyRot(0.5f);
						entityToSpawn.setYHeadRot(0.5f);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get()
							.spawn(_serverLevel, BlockPos.containing(x, (y + 0.5), z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(0.5f);
						entityToSpawn.setYBodyRot(0.5f);
						entityToSpawn.setYHeadRot(0.5f);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get()
							.spawn(_serverLevel, BlockPos.containing(x, (y + 0.5), z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(0.5f);
						entityToSpawn.setYBodyRot(0.5f);
						entityToSpawn.setYHeadRot(0.5f);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get()
							.spawn(_serverLevel, BlockPos.containing(x, (y + 0.5), z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(0.5f);
						entityToSpawn.setYBodyRot(0.5f);
						entityToSpawn.setYHeadRot(0.5f);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get()
							.spawn(_serverLevel, BlockPos.containing(x, (y + 0.5), z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(0.5f);
						entityToSpawn.setYBodyRot(0.5f);
						entityToSpawn.setYHeadRot(0.5f);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get()
							.spawn(_serverLevel, BlockPos.containing(x, (y + 0.5), z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(0.5f);
						entityToSpawn.setYBodyRot(0.5f);
						entityToSpawn.setYHeadRot(0.5f);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get()
							.spawn(_serverLevel, BlockPos.containing(x, (y + 0.5), z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(0.5f);
						entityToSpawn.setYBodyRot(0.5f);
						entityToSpawn.setYHeadRot(0.5f);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get()
							.spawn(_serverLevel, BlockPos.containing(x, (y + 0.5), z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(0.5f);
						entityToSpawn.setYBodyRot(0.5f);
						entityToSpawn.setYHeadRot(0.5f);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				// Summon taunt, with the same 12.5% odds per line as the other taunts.
				if (Math.random() < 0.5) {
					if (Math.random() < 0.25) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u6E0A\u80FD\u6B8B\u5175\uFF1A\u6E0A\u80FD\u4E07\u8C61\uFF01"), false);
					}
				} else {
					if (Math.random() < 0.25) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u6E0A\u80FD\u6B8B\u5175\uFF1A\u6E0A\u80FD\u6E21\u6B65\uFF01"), false);
					}
				}
			}
		}
	}

	/**
	 * Shared projectile setup that returns the same arrow it was given, so it can wrap the
	 * constructor inline. The damage becomes the arrow's base damage. silent, fire and particles
	 * only switch features on, never off, and fire ignites the arrow for 100 seconds. Both call
	 * sites pass silent true, fire and particles false, and DISALLOWED pickup.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean fire, boolean particles,
			AbstractArrow.Pickup pickup) {
		entityToSpawn.setOwner(shooter);
		entityToSpawn.setBaseDamage(damage);
		if (silent)
			entityToSpawn.setSilent(true);
		if (fire)
			entityToSpawn.igniteForSeconds(100);
		if (particles)
			entityToSpawn.setCritArrow(true);
		// pickup is a public field; DISALLOWED stops players from collecting the projectile after
		// it lands.
		entityToSpawn.pickup = pickup;
		return entityToSpawn;
	}

	/**
	 * Builds a plain arrow stack and enchants it only for levels above 0, so passing 0 adds
	 * nothing: the shells pass knockback 0 and piercing 10, the spear passes knockback 4 and
	 * piercing 0. Each enchantment is looked up in the level's registry, and getOrThrow throws if
	 * the entry is missing.
	 */
	private static ItemStack createArrowWeaponItemStack(Level level, int knockback, byte piercing) {
		ItemStack weapon = new ItemStack(Items.ARROW);
		if (knockback > 0)
			weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), knockback);
		if (piercing > 0)
			weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PIERCING), piercing);
		return weapon;
	}
}
