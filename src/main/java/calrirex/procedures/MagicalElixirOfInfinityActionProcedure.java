/*
 * Removes five effects from a living entity, then queues two tasks. The first sets divine prayer
 * power to 0. The later one sets attack damage and knockback resistance to 15 and prayer power to
 * 4, plays a bell sound, shows wax particles and gives players two fixed chat lines. The shorter
 * delay of 2 means the zeroing is scheduled ahead of the delay-10 task. A null entity returns
 * before any task is queued.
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

public class MagicalElixirOfInfinityActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each removal repeats its own type test. An effect the entity lacks is simply not
		// removed, with no error.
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
		// Because the delays are 2 and 10, prayer power reads 0 between the two tasks and only
		// then becomes 4.
		CalriRexMod.queueServerWork(2, () -> {
			if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER))
				_livEnt1.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(0);
		});
		CalriRexMod.queueServerWork(10, () -> {
			// Base values are overwritten rather than added to, so drinking again leaves attack
			// damage at 15, not 30.
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt2.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(15);
			// Vanilla caps knockback resistance at 1, so a base of 15 already gives full
			// resistance.
			if (entity instanceof LivingEntity _livEnt3 && _livEnt3.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
				_livEnt3.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(15);
			if (entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER))
				_livEnt4.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(4);
			// The sound uses the VOICE category, so players' voice volume slider controls it, not
			// the players slider the other elixirs use. The server branch broadcasts with no
			// excluded player; the client branch plays locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:bell_ring")), SoundSource.VOICE, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:bell_ring")), SoundSource.VOICE,
							1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// Ten WAX_ON particles spawn at one point a block above the coordinates. The speed
				// of 30 flings them widely even though the spread is 0.
				_level.sendParticles(ParticleTypes.WAX_ON, x, (y + 1), z, 10, 0, 0, 0, 30);
			}
			// Chat output runs only on the server side and with false, so each player gets each
			// line once and in chat.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u65E0\u91CF\u7075\u836F\u6559\u7A0B\uFF1A\u65E0\u91CF\u9B54\u795E\u662F\u4E00\u4F4D\u7231\u4EBA\u7684\u795E\u660E\u3002\u62E5\u6709\u8FD9\u4EFD\u529B\u91CF\u7684\u4EBA\u8EAB\u4E0A\u4E0D\u4F1A\u6709\u4E00\u70B9\u6C61\u79FD\u3002"),
						false);
			// This second message shares the first one's task, so it always arrives after the
			// first.
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal(
						"\u65E0\u91CF\u7075\u836F\u6280\u80FD\u2018\u60B2\u97F3\u2019\u6559\u7A0B\uFF1A\u901A\u8FC7\u70B9V\u952E\u91CA\u653E\u2018\u60B2\u97F3\u2019\u5BF9\u9644\u8FD1\u7684\u654C\u4EBA\u9020\u6210\u6BC1\u706D\u6027\u6253\u51FB\u3002\u5982\u679C\u5728\u63A0\u593A\u4E8B\u4EF6\u4E2D\u83B7\u5F97\u80DC\u5229\uFF0C\u8BE5\u6280\u80FD\u7684\u500D\u7387\u5C06\u63D0\u5347\u81F3200%\u3002"),
						false);
			}
		});
	}
}
