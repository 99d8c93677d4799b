/*
 * Handles a request to clear nearby projectiles. The caller's entity is gated by two status
 * effects: a cooldown effect and a combat-state effect. If either is present, the caller gets an
 * error sound and a chat notice and nothing is cleared. Otherwise a queued task puts the cooldown
 * on the caller and sets the velocity of every listed projectile type within 64 blocks on each
 * axis to straight down. A confirmation notice and sound follow at once. Every branch ends by
 * closing any container screen the player has open.
 */
package calrirex.procedures;

import calrirex.CalriRexMod;
import calrirex.entity.DimensionCrackShellsEntity;
import calrirex.entity.DreamlandPollenDustEntity;
import calrirex.entity.FifthOderSpaceTearingShellsEntity;
import calrirex.entity.FifthOrderBlastingShellsEntity;
import calrirex.entity.FifthOrderDestructiveShellsEntity;
import calrirex.entity.FifthOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.FifthOrderExileShellsEntity;
import calrirex.entity.FifthOrderHeartWrenchingShellEntity;
import calrirex.entity.FifthOrderImpactShellsEntity;
import calrirex.entity.FifthOrderImprisonmentShellsEntity;
import calrirex.entity.FifthOrderInterferenceShellsEntity;
import calrirex.entity.FifthOrderMindControlShellsEntity;
import calrirex.entity.FifthOrderRegenerationShellsEntity;
import calrirex.entity.FifthOrderSpaceBlockShellsEntity;
import calrirex.entity.FirstOderSpaceTearingShellsEntity;
import calrirex.entity.FirstOrderBlastingShellsEntity;
import calrirex.entity.FirstOrderDestructiveShellsEntity;
import calrirex.entity.FirstOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.FirstOrderExileShellsEntity;
import calrirex.entity.FirstOrderHeartWrenchingShellEntity;
import calrirex.entity.FirstOrderImpactShellsEntity;
import calrirex.entity.FirstOrderImprisonmentShellsEntity;
import calrirex.entity.FirstOrderInterferenceShellsEntity;
import calrirex.entity.FirstOrderMindControlShellsEntity;
import calrirex.entity.FirstOrderRegenerationShellsEntity;
import calrirex.entity.FirstOrderSpaceBlockShellsEntity;
import calrirex.entity.FourthOderSpaceTearingShellsEntity;
import calrirex.entity.FourthOrderBlastingShellsEntity;
import calrirex.entity.FourthOrderDestructiveShellsEntity;
import calrirex.entity.FourthOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.FourthOrderExileShellsEntity;
import calrirex.entity.FourthOrderHeartWrenchingShellEntity;
import calrirex.entity.FourthOrderImpactShellsEntity;
import calrirex.entity.FourthOrderImprisonmentShellsEntity;
import calrirex.entity.FourthOrderInterferenceShellsEntity;
import calrirex.entity.FourthOrderMindControlShellsEntity;
import calrirex.entity.FourthOrderRegenerationShellsEntity;
import calrirex.entity.FourthOrderSpaceBlockShellsEntity;
import calrirex.entity.SecondOderSpaceTearingShellsEntity;
import calrirex.entity.SecondOrderBlastingShellsEntity;
import calrirex.entity.SecondOrderDestructiveShellsEntity;
import calrirex.entity.SecondOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.SecondOrderExileShellsEntity;
import calrirex.entity.SecondOrderHeartWrenchingShellEntity;
import calrirex.entity.SecondOrderImpactShellsEntity;
import calrirex.entity.SecondOrderImprisonmentShellsEntity;
import calrirex.entity.SecondOrderInterferenceShellsEntity;
import calrirex.entity.SecondOrderMindControlShellsEntity;
import calrirex.entity.SecondOrderRegenerationShellsEntity;
import calrirex.entity.SecondOrderSpaceBlockShellsEntity;
import calrirex.entity.StarsEntity;
import calrirex.entity.TheSpearOfAbyssEntity;
import calrirex.entity.ThirdOderSpaceTearingShellsEntity;
import calrirex.entity.ThirdOrderBlastingShellsEntity;
import calrirex.entity.ThirdOrderDestructiveShellsEntity;
import calrirex.entity.ThirdOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.ThirdOrderExileShellsEntity;
import calrirex.entity.ThirdOrderHeartWrenchingShellEntity;
import calrirex.entity.ThirdOrderImpactShellsEntity;
import calrirex.entity.ThirdOrderImprisonmentShellsEntity;
import calrirex.entity.ThirdOrderInterferenceShellsEntity;
import calrirex.entity.ThirdOrderMindControlShellsEntity;
import calrirex.entity.ThirdOrderRegenerationShellsEntity;
import calrirex.entity.ThirdOrderSpaceBlockShellsEntity;
import calrirex.init.CalriRexModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Stateless holder for a single static entry point, so callers invoke it directly and nothing is
 * shared between calls beyond the world and the effects stored on the entity.
 */
public class ClearShellsActionProcedure {
	/**
	 * The x, y and z arguments, not the entity's own position, place the sounds and centre the
	 * search box. The box uses the values at call time even though the sweep runs later in the
	 * queued task.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before anything else, so no sound plays and no container is
		// closed.
		if (entity == null)
			return;
		// The ternary makes any non-living entity count as having no effects. Such a caller skips
		// both the cooldown gate and the combat gate and goes straight to the clearing branch.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.CLEAR_COOLDOWN) : false) {
			// Sounds need a full Level rather than the LevelAccessor interface. If the accessor is
			// some other kind of world, the rejection is silent and only the chat notice (for
			// players) still applies.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server, a null player argument sends the sound to every nearby
					// listener, including the caller. Volume 1 keeps it at the normal hearing
					// range.
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:wrong_sound")), SoundSource.VOICE, 1, 1);
				} else {
					// On the client the sound is played locally only, at volume and pitch 1. The
					// final false disables distance delay, so it is heard immediately.
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:wrong_sound")), SoundSource.VOICE,
							1, 1, false);
				}
			}
			// The chat notice is sent from the server side only, which avoids a second copy when
			// the procedure also runs on the client. The false argument sends it to chat rather
			// than the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("提示：清除功能冷却中！"), false);
		} else if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.COMBAT_STATE) : false) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:wrong_sound")), SoundSource.VOICE, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:wrong_sound")), SoundSource.VOICE,
							1, 1, false);
				}
			}
			// Same server-only chat delivery as the cooldown branch, with a message saying the
			// function cannot be used in combat.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("提示：你无法在战斗状态下使用清除功能！"), false);
		} else {
			// The cooldown and the sweep are handed to CalriRexMod.queueServerWork with a count of
			// 1 instead of running inline. The message and sound below therefore fire before the
			// clear happens. Because the cooldown is applied only inside this task, the gate above
			// cannot see it until the task has run.
			CalriRexMod.queueServerWork(1, () -> {
				// The cooldown effect lasts 200 ticks at amplifier 0, which is 10 seconds at the
				// standard 20 ticks per second. The two false flags make it non-ambient and hide
				// its particles. It is added on the server only, so it is stored on the
				// authoritative copy of the entity.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.CLEAR_COOLDOWN, 200, 0, false, false));
				// Send every nearby shell projectile straight down
				for (Entity entityiterator : world.getEntities(entity, new AABB(x - 64, y - 64, z - 64, x + 64, y + 64, z + 64))) {
					// Each projectile class gets its own independent if rather than an else-if
					// chain. An entity matching several checks just receives the same velocity
					// again. Motion is replaced, not added to: (0, -10, 0) is 10 blocks per tick
					// straight down, with horizontal motion dropped. Whether the projectile keeps
					// that motion is up to its own tick logic. A projectile type missing from this
					// list is left untouched, so any new shell entity must be added here to be
					// cleared.
					if (entityiterator instanceof FirstOrderBlastingShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof SecondOrderBlastingShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof ThirdOrderBlastingShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FourthOrderBlastingShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FifthOrderBlastingShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FirstOrderImpactShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof SecondOrderImpactShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof ThirdOrderImpactShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FourthOrderImpactShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FifthOrderImpactShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FirstOrderRegenerationShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof SecondOrderRegenerationShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof ThirdOrderRegenerationShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FourthOrderRegenerationShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FifthOrderRegenerationShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FirstOrderSpaceBlockShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof SecondOrderSpaceBlockShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof ThirdOrderSpaceBlockShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FourthOrderSpaceBlockShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FifthOrderSpaceBlockShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FirstOrderDestructiveShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof SecondOrderDestructiveShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof ThirdOrderDestructiveShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FourthOrderDestructiveShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FifthOrderDestructiveShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FirstOrderInterferenceShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof SecondOrderInterferenceShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof ThirdOrderInterferenceShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FourthOrderInterferenceShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FifthOrderInterferenceShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FirstOrderMindControlShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof SecondOrderMindControlShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof ThirdOrderMindControlShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FourthOrderMindControlShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FifthOrderMindControlShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					// This family uses the class names exactly as declared in the entity package;
					// the import and the instanceof must match that spelling.
					if (entityiterator instanceof FirstOderSpaceTearingShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof SecondOderSpaceTearingShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof ThirdOderSpaceTearingShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FourthOderSpaceTearingShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FifthOderSpaceTearingShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FirstOrderEnergyAbsorptionShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof SecondOrderEnergyAbsorptionShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof ThirdOrderEnergyAbsorptionShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof ThirdOrderEnergyAbsorptionShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FourthOrderEnergyAbsorptionShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FifthOrderEnergyAbsorptionShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FirstOrderHeartWrenchingShellEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof SecondOrderHeartWrenchingShellEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof ThirdOrderHeartWrenchingShellEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FourthOrderHeartWrenchingShellEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FifthOrderHeartWrenchingShellEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FirstOrderExileShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof SecondOrderExileShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof ThirdOrderExileShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FourthOrderExileShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FifthOrderExileShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FirstOrderImprisonmentShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof SecondOrderImprisonmentShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof ThirdOrderImprisonmentShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FourthOrderImprisonmentShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof FifthOrderImprisonmentShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					// The last four checks cover entities outside the first-to-fifth-order shell
					// families. They get the same downward velocity as the shells.
					if (entityiterator instanceof DreamlandPollenDustEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof TheSpearOfAbyssEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					if (entityiterator instanceof StarsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
					// After this check the loop moves on to the next entity. Entities of any other
					// type inside the box, including living entities, keep their motion.
					if (entityiterator instanceof DimensionCrackShellsEntity) {
						entityiterator.setDeltaMovement(new Vec3(0, -10, 0));
					}
				}
			});
			// The confirmation is sent as soon as the task is queued, not after it runs. It only
			// says a clear was attempted and does not report how many projectiles were found.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("提示：已尝试清除附近飞行中的弹射物!"), false);
			// The confirmation sound uses the same server and client split as the rejection
			// sounds, with a different sound event.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Volume 7 makes the sound reach much further than the rejection sound.
					// Minecraft scales audible distance with volume above 1, giving roughly 16 × 7
					// = 112 blocks, so players well outside the 64-block clearing box can hear it.
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:select_cancel")), SoundSource.VOICE, 7, 1);
				} else {
					// The client-side copy uses the same volume of 7 and is also played without
					// distance delay.
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:select_cancel")),
							SoundSource.VOICE, 7, 1, false);
				}
			}
		}
		// Runs after all three branches, including both rejections, so the player's open container
		// screen always closes once the procedure has run. Non-player entities skip it.
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
