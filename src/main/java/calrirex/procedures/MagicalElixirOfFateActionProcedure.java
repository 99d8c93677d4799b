/*
 * Clears five effects from a living entity, then queues two tasks. The first sets divine prayer
 * power to 0. The later one sets attack damage and knockback resistance to 20 and prayer power to
 * 7, plays an extinguish sound, emits flame particles and gives players one fixed chat line. A
 * null entity ends the method before anything is queued.
 */
package calrirex.procedures;

import calrirex.CalriRexMod;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MagicalElixirOfFateActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Effect removal happens at once; only the attribute changes wait on the queue.
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.DAMAGE_BOOST);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.MOVEMENT_SPEED);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(CalriRexModMobEffects.FROSTBOUND);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(CalriRexModMobEffects.BLAZEBOUND);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(CalriRexModMobEffects.GALEBOUND);
		// With delays of 2 and 10, prayer power reads 0 between the two tasks and only then
		// becomes 7.
		CalriRexMod.queueServerWork(2, () -> {
			if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER))
				_livEnt1.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(0);
		});
		CalriRexMod.queueServerWork(10, () -> {
			// These calls overwrite base values instead of adding, so repeated use keeps attack
			// damage at 20, not 40. Vanilla caps knockback resistance at 1, so a base of 20 means
			// full resistance.
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt2.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(20);
			if (entity instanceof LivingEntity _livEnt3 && _livEnt3.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
				_livEnt3.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(20);
			if (entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER))
				_livEnt4.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(7);
			// Volume 15 widens the server's broadcast range to 16 times the volume, 240 blocks.
			// Pitch 2 is the highest the client plays.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.extinguish_fire")), SoundSource.PLAYERS, 15, 2);
				} else {
					// This branch runs only on a client level and plays the sound for the local
					// listener alone.
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.extinguish_fire")),
							SoundSource.PLAYERS, 15, 2, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// Four flames spawn at one point a block above the coordinates with no spread;
				// 0.75 scales their random motion.
				_level.sendParticles(ParticleTypes.FLAME, x, (y + 1), z, 4, 0, 0, 0, 0.75);
			}
			// The server-side test makes the player receive the line once, and false puts it in
			// chat rather than the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u547D\u8FD0\u7075\u836F\u6559\u7A0B\uFF1A\u8FD9\u662F\u4E00\u4F4D\u9AD8\u50B2\u7684\u9B54\u795E\uFF0C\u81EA\u4EE5\u4E3A\u80FD\u770B\u900F\u547D\u8FD0\u4E4B\u4EBA\u7EC8\u5C06\u88AB\u547D\u8FD0\u6240\u53CD\u566C\u3002\u62E5\u6709\u8FD9\u4EFD\u529B\u91CF\u7684\u4EBA\u80FD\u591F\u5728\u706B\u7130\u4E4B\u4E2D\u83B7\u5F97\u989D\u5916\u7684\u529B\u91CF"),
						false);
		});
	}
}
