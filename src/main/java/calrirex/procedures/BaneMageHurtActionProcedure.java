/*
 * Drives one reaction of an entity to a source entity, mostly by chance: a self-heal first, then,
 * only while the entity has the combat-state effect, random pushes, up to four abilities and
 * taunts sent to a player source. Shared state is the GENERAL_COOLDOWN attribute's base value: an
 * ability may fire only when it reads 0, and firing raises it, so any later ability in the same
 * call sees a non-zero value and is skipped. This method only ever raises the cooldown. The two
 * private helpers build the shells that the first two abilities fire, configuring each projectile
 * and the arrow stack it is given.
 */
package calrirex.procedures;

import calrirex.entity.ThirdOrderHeartWrenchingShellEntity;
import calrirex.entity.ThirdOrderInterferenceShellsEntity;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds the reaction as a single static entry point plus two projectile helpers; it keeps no
 * fields, so all state between calls lives on the entity.
 */
public class BaneMageHurtActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are read on nearly every branch below, so a missing one ends the call with
		// no effect.
		if (entity == null || sourceentity == null)
			return;
		{
			// The heal fires on a 25% roll when Regeneration is not already active and the
			// cooldown reads 0. A non-living entity, or one without the attribute, reads as 0
			// through the ternary and so always passes the cooldown part.
			if ((!(entity instanceof LivingEntity _existEnt && _existEnt.hasEffect(MobEffects.REGENERATION))) && Math.random() < 0.25
					&& (entity instanceof LivingEntity _existEnt && _existEnt.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN)
							? _existEnt.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).getBaseValue()
							: 0) == 0) {
				// A cooldown of 100 also blocks every combat ability further down in this same
				// call, because each of them needs 0.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN))
					_entity.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).setBaseValue(100);
				// Regeneration for 240 ticks at amplifier 4, with the two false flags marking it
				// as non-ambient and without visible particles; it is added only on the server
				// side.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 240, 4, false, false));
				// On a server, passing a null player makes the sound reach everyone nearby; on a
				// client the sound plays only for that client. This split repeats for every sound
				// below.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 3, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
								SoundSource.VOICE, 3, 1, false);
					}
				}
				// 150 particles at one point with zero spread; the last argument, 90, is the
				// particle speed.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.WAX_ON, x, (y + 1), z, 150, 0, 0, 0, 90);
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
			}
			// Pushes, abilities and taunts all need the combat-state effect; without it only the
			// heal above can happen.
			if (entity instanceof LivingEntity _combatEnt && _combatEnt.hasEffect(CalriRexModMobEffects.COMBAT_STATE)) {
				// Four independent 5% rolls, each adding a push of 3 along one horizontal axis.
				// They can stack or cancel: if both x rolls hit, -3 and +3 leave x unchanged.
				if (Math.random() < 0.05)
					entity.push(-3, 0, 0);
				if (Math.random() < 0.05)
					entity.push(3, 0, 0);
				if (Math.random() < 0.05)
					entity.push(0, 0, 3);
				if (Math.random() < 0.05)
					entity.push(0, 0, -3);
				// First ability, on a 20% roll with cooldown 0, sets the cooldown to 200. Because
				// abilities are tried in order and each one blocks the rest, the later chances
				// shrink. Starting at 0, the second fires with 0.8 × 0.1 = 8%, and the third with
				// 0.8 × 0.9 × 0.1 = 7.2% when its effect is absent.
				if ((Math.random() < 0.2)
						&& (entity instanceof LivingEntity _existEnt && _existEnt.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN)
								? _existEnt.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).getBaseValue()
								: 0) == 0) {
					if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN))
						_entity.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).setBaseValue(200);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")), SoundSource.VOICE, 3, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")),
									SoundSource.VOICE, 3, 1, false);
						}
					}
					// One warning particle three blocks above the given position marks the
					// ability; the same marker is used by the next two abilities.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(CalriRexModParticleTypes.WARNING.get(), x, (y + 3), z, 1, 0, 0, 0, 0.1);
					{
						// Spawns a heart-wrenching shell only on the server. It carries 0 base
						// damage, is silent, has no fire and no crit, cannot be picked up, and is
						// given an arrow stack with knockback 4.
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.level();
						if (!projectileLevel.isClientSide()) {
							Projectile _entityToSpawn = initArrowProjectile(
									new ThirdOrderHeartWrenchingShellEntity(
											CalriRexModEntities.THIRD_ORDER_HEART_WRENCHING_SHELL.get(), 0.0D,
											0.0D, 0.0D, projectileLevel, createArrowWeaponItemStack(projectileLevel, 4, (byte) 0)),
									entity, (float) 0, true, false, false, AbstractArrow.Pickup.DISALLOWED);
							// The shell starts 0.1 below the shooter's eye height. It flies along
							// the look vector at speed 0.5 with inaccuracy 0, so its path follows
							// the aim exactly.
							_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
							_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 0.5f, (float) 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.MAIN_HAND, true);
					// A 50% roll picks one of two lines, then a 25% roll decides whether to send
					// it, so each line reaches the player 12.5% of the time. It is sent only when
					// the source is a player on the server, and false puts it in chat rather than
					// above the hotbar. Every taunt pair below follows this pattern.
					if (Math.random() < 0.5) {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u653E\u5F03\u62B5\u6297\u5427\uFF01"), false);
					} else {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u8FD9\u662F\u4F60\u5E94\u5F97\u7684\uFF01"), false);
					}
				}
				// Second ability, on a 10% roll with cooldown 0, sets the cooldown to 260 and
				// fires an interference shell. It uses the same launch settings as the first
				// ability, but its stack has piercing 2 and no knockback.
				if ((Math.random() < 0.1)
						&& (entity instanceof LivingEntity _existEnt && _existEnt.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN)
								? _existEnt.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).getBaseValue()
								: 0) == 0) {
					if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN))
						_entity.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).setBaseValue(260);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")), SoundSource.VOICE, 3, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")),
									SoundSource.VOICE, 3, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(CalriRexModParticleTypes.WARNING.get(), x, (y + 3), z, 1, 0, 0, 0, 0.1);
					if (entity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.MAIN_HAND, true);
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.level();
						if (!projectileLevel.isClientSide()) {
							Projectile _entityToSpawn = initArrowProjectile(
									new ThirdOrderInterferenceShellsEntity(
											CalriRexModEntities.THIRD_ORDER_INTERFERENCE_SHELLS.get(), 0.0D, 0.0D,
											0.0D, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) 2)),
									entity, (float) 0, true, false, false, AbstractArrow.Pickup.DISALLOWED);
							_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
							_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, 0.5f, (float) 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
					if (Math.random() < 0.5) {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u4F60\u6CA1\u6709\u80DC\u7B97\u4E86\uFF01"), false);
					} else {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u4F60\u4E0D\u53EF\u80FD\u6218\u80DC\u6211\u7684\uFF01"), false);
					}
				}
				// Third ability fires only when the destructive-energy-burst effect is not already
				// active, on a 10% roll with cooldown 0. It sets the cooldown to 400 and grants
				// that effect for 80 ticks at amplifier 3.
				if ((!(entity instanceof LivingEntity _existEnt && _existEnt.hasEffect(CalriRexModMobEffects.DESTRUCTIVE_ENERGY_BURST))) && Math.random() < 0.1
						&& (entity instanceof LivingEntity _existEnt && _existEnt.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN)
								? _existEnt.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).getBaseValue()
								: 0) == 0) {
					if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN))
						_entity.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).setBaseValue(400);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")), SoundSource.VOICE, 3, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")),
									SoundSource.VOICE, 3, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(CalriRexModParticleTypes.WARNING.get(), x, (y + 3), z, 1, 0, 0, 0, 0.1);
					if (entity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.MAIN_HAND, true);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.DESTRUCTIVE_ENERGY_BURST, 80, 3, false, false));
					if (Math.random() < 0.5) {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u6B7B\u5427\uFF01"), false);
					} else {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u4F60\u547D\u6570\u5DF2\u5C3D\uFF01"), false);
					}
				}
				// Fourth ability, on a 10% roll with cooldown 0, sets the longest cooldown, 800,
				// and summons four ENEMY_SLAVE mobs one block above the given position.
				if ((Math.random() < 0.1)
						&& (entity instanceof LivingEntity _existEnt && _existEnt.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN)
								? _existEnt.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).getBaseValue()
								: 0) == 0) {
					if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN))
						_entity.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).setBaseValue(800);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.evoker.prepare_summon")), SoundSource.VOICE, 3, 1);
						} else {
							_level.playLocalSound(x, y, z,
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.evoker.prepare_summon")), SoundSource.VOICE, 3, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(CalriRexModParticleTypes.PURPLE_PARTICLE.get(), x, (y + 1), z, 150, 0, 0, 0, 1.5);
					if (world instanceof ServerLevel _level) {
						// Spawning can return null, so the facing and velocity reset below runs
						// only for a mob that actually appeared. Each mob faces a yaw of 1 degree
						// and starts with zero motion. The next three blocks repeat this
						// unchanged.
						Entity entityToSpawn = CalriRexModEntities.ENEMY_SLAVE.get().spawn(_level, BlockPos.containing(x, y + 1, z), EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(1);
							entityToSpawn.setYBodyRot(1);
							entityToSpawn.setYHeadRot(1);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = CalriRexModEntities.ENEMY_SLAVE.get().spawn(_level, BlockPos.containing(x, y + 1, z), EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(1);
							entityToSpawn.setYBodyRot(1);
							entityToSpawn.setYHeadRot(1);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = CalriRexModEntities.ENEMY_SLAVE.get().spawn(_level, BlockPos.containing(x, y + 1, z), EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(1);
							entityToSpawn.setYBodyRot(1);
							entityToSpawn.setYHeadRot(1);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = CalriRexModEntities.ENEMY_SLAVE.get().spawn(_level, BlockPos.containing(x, y + 1, z), EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(1);
							entityToSpawn.setYBodyRot(1);
							entityToSpawn.setYHeadRot(1);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.swing(InteractionHand.MAIN_HAND, true);
				}
				// These taunts depend on the source's MAGIC_BODY base value, in bands ≤2, 3, 4, 5
				// and ≥6. They do not look at the cooldown, so they can follow any ability or
				// none. A non-living source, or one without the attribute, reads 0 and lands in
				// the ≤2 band. A fractional value such as 3.5 matches no band.
				if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0) <= 2) {
					if (Math.random() < 0.5) {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u4F60\u5BF9\u6211\u800C\u8A00\u53EA\u662F\u877C\u8681\u7F62\u4E86"), false);
					} else {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u4F60\u5C31\u8FD9\u70B9\u96BE\u8010\uFF1F"), false);
					}
				}
				if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0) == 3) {
					if (Math.random() < 0.5) {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u611A\u8822\uFF01"), false);
					} else {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u4E0D\u8FC7\u5982\u6B64"), false);
					}
				}
				if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0) == 4) {
					if (Math.random() < 0.5) {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u96D5\u866B\u5C0F\u6280\uFF01"), false);
					} else {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u771F\u662F\u81EA\u4EE5\u4E3A\u662F"), false);
					}
				}
				if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0) == 5) {
					if (Math.random() < 0.5) {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u8FD9\u6B21\u6211\u62D2\u7EDD\u5931\u8D25\uFF01"), false);
					} else {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u5373\u4FBF\u662F\u4F60\u4E5F\u65E0\u6CD5\u963B\u6B62\u6211\uFF01"), false);
					}
				}
				if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0) >= 6) {
					if (Math.random() < 0.5) {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u8FD9\u4E0D\u53EF\u80FD\uFF01\uFF01\uFF01"), false);
					} else {
						if ((Math.random() < 0.25) && (sourceentity instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u707E\u5384\u6CD5\u5E08\uFF1A\u4F60\u5230\u5E95\u662F\u8C01\uFF1F\uFF1F\uFF1F"), false);
					}
				}
			}
		}
	}

	/**
	 * Configures a freshly built projectile and returns the same instance for chaining. Here it is
	 * always called with damage 0 and silent set to true.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean fire, boolean particles,
			AbstractArrow.Pickup pickup) {
		entityToSpawn.setOwner(shooter);
		entityToSpawn.setBaseDamage(damage);
		if (silent) {
			entityToSpawn.setSilent(true);
		}
		if (fire) {
			// When fire is set, the projectile burns for 100 seconds; neither call here sets it.
			entityToSpawn.igniteForSeconds(100);
		}
		if (particles) {
			entityToSpawn.setCritArrow(true);
		}
		// Pickup is a public field rather than a setter. DISALLOWED, as passed here, means players
		// cannot collect the shell.
		entityToSpawn.pickup = pickup;
		return entityToSpawn;
	}

	/**
	 * Builds a plain arrow stack that the shell constructors receive as the weapon. Knockback and
	 * piercing are enchanted only when their levels are positive: the first shell gets knockback 4
	 * alone, the second piercing 2 alone. getOrThrow throws if the enchantment registry lacks the
	 * entry.
	 */
	private static ItemStack createArrowWeaponItemStack(Level level, int knockback, byte piercing) {
		ItemStack weapon = new ItemStack(Items.ARROW);
		if (knockback > 0) {
			weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), knockback);
		}
		if (piercing > 0) {
			weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PIERCING), piercing);
		}
		return weapon;
	}
}
