/*
 * When a creature with the combat-state effect is hurt, this may fire two independent
 * counter-abilities, each behind its own 50% roll and its own attribute cooldown. The first
 * summons three replicas at the hit position. The second summons six energy balls five blocks
 * above it. Each ability writes its cooldown attribute before spawning, so a later hit sees a
 * non-zero value and skips it; nothing here lowers those values again. Both end with warning
 * particles three blocks up and a warning sound, with separate server and client variants.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModEntities;
import calrirex.init.CalriRexModMobEffects;
import calrirex.init.CalriRexModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class WickedDiscipleUnleashedHurtActionProcedure {
	/**
	 * x, y, z place the summons, particles and sound. Spawning and particles need world to be a
	 * ServerLevel; on a client Level only the local sound branch can run.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities, and living ones without the combat-state effect, do nothing at all.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.COMBAT_STATE) : false)) {
			// The two rolls are independent. Before cooldowns are considered, both abilities fire
			// on a hit with probability 0.25 and neither fires with probability 0.25.
			if (Math.random() < 0.5) {
				// This proceeds only when the cooldown reads 0. A missing attribute also reads 0,
				// and then the write below is skipped, so the roll alone gates the ability.
				if (!((entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN)
						? _livingEntity6.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).getBaseValue()
						: 0) != 0)) {
					// Setting 800 here arms the cooldown that the check above reads on the next
					// hit.
					if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.GENERAL_COOLDOWN))
						_entity.getAttribute(CalriRexModAttributes.GENERAL_COOLDOWN).setBaseValue(800);
					if (world instanceof ServerLevel _serverLevel) {
						// Each of the three identical blocks spawns one replica at the block
						// containing (x, y, z). A spawn that returns null is skipped without
						// stopping the others.
						Entity entityToSpawn = CalriRexModEntities.REPLICA_WICKED_DISCIPLE_UNLEASHED.get().spawn(_serverLevel, BlockPos.containing(x, y, z),
								EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// Yaw, body and head are all set to 5 degrees so the summon faces one
							// fixed direction, and its velocity is zeroed.
							entityToSpawn.setYRot((float) 5);
							entityToSpawn.setYBodyRot((float) 5);
							entityToSpawn.setYHeadRot((float) 5);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = CalriRexModEntities.REPLICA_WICKED_DISCIPLE_UNLEASHED.get().spawn(_serverLevel, BlockPos.containing(x, y, z),
								EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot((float) 5);
							entityToSpawn.setYBodyRot((float) 5);
							entityToSpawn.setYHeadRot((float) 5);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = CalriRexModEntities.REPLICA_WICKED_DISCIPLE_UNLEASHED.get().spawn(_serverLevel, BlockPos.containing(x, y, z),
								EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot((float) 5);
							entityToSpawn.setYBodyRot((float) 5);
							entityToSpawn.setYHeadRot((float) 5);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					// Five warning particles are centred three blocks above the hit, spread up to
					// 3 blocks on each axis at speed 1.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(CalriRexModParticleTypes.WARNING.get(), x, (y + 3), z, 5, 3, 3, 3, 1);
					{
						Level _level = world instanceof Level _l ? _l : null;
						if (_level != null) {
							// On the server the sound is broadcast to nearby players with no
							// player excluded. On a client only the local listener hears it.
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")), SoundSource.VOICE, 3, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")), SoundSource.VOICE, 3, 1,
										false);
							}
						}
					}
				}
			}
			// The second ability rolls separately and uses its own cooldown attribute, so it does
			// not depend on whether the first fired.
			if (Math.random() < 0.5) {
				if (!((entity instanceof LivingEntity _livingEntity32 && _livingEntity32.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
						? _livingEntity32.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT).getBaseValue()
						: 0) != 0)) {
					// A value of 1200 arms this ability's cooldown, half again as long as the
					// first ability's 800.
					if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT))
						_entity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT).setBaseValue(1200);
					if (world instanceof ServerLevel _serverLevel) {
						// Six identical blocks each spawn one energy ball at the block containing
						// (x, y+5, z), so all six start at the same point.
						Entity entityToSpawn = CalriRexModEntities.ENERGY_BALL.get().spawn(_serverLevel, BlockPos.containing(x, (y + 5), z), EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot((float) 5);
							entityToSpawn.setYBodyRot((float) 5);
							entityToSpawn.setYHeadRot((float) 5);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = CalriRexModEntities.ENERGY_BALL.get().spawn(_serverLevel, BlockPos.containing(x, (y + 5), z), EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot((float) 5);
							entityToSpawn.setYBodyRot((float) 5);
							entityToSpawn.setYHeadRot((float) 5);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = CalriRexModEntities.ENERGY_BALL.get().spawn(_serverLevel, BlockPos.containing(x, (y + 5), z), EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot((float) 5);
							entityToSpawn.setYBodyRot((float) 5);
							entityToSpawn.setYHeadRot((float) 5);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = CalriRexModEntities.ENERGY_BALL.get().spawn(_serverLevel, BlockPos.containing(x, (y + 5), z), EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot((float) 5);
							entityToSpawn.setYBodyRot((float) 5);
							entityToSpawn.setYHeadRot((float) 5);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = CalriRexModEntities.ENERGY_BALL.get().spawn(_serverLevel, BlockPos.containing(x, (y + 5), z), EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot((float) 5);
							entityToSpawn.setYBodyRot((float) 5);
							entityToSpawn.setYHeadRot((float) 5);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = CalriRexModEntities.ENERGY_BALL.get().spawn(_serverLevel, BlockPos.containing(x, (y + 5), z), EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot((float) 5);
							entityToSpawn.setYBodyRot((float) 5);
							entityToSpawn.setYHeadRot((float) 5);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					{
						Level _level = world instanceof Level _l ? _l : null;
						if (_level != null) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")), SoundSource.VOICE, 3, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:warning")), SoundSource.VOICE, 3, 1,
										false);
							}
						}
					}
					// Here the sound plays before the particles, the reverse of the first
					// ability's order; both abilities use the same warning effects.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(CalriRexModParticleTypes.WARNING.get(), x, (y + 3), z, 5, 3, 3, 3, 1);
				}
			}
		}
	}
}
