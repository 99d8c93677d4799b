/*
 * Removes five effects from a living entity, then queues two tasks. The first sets divine prayer
 * power to 0. The second, with the longer delay, sets attack damage and knockback resistance to 30
 * and prayer power to 3. It also plays a beacon activation sound, spreads enchant particles and,
 * for players, posts two fixed chat lines. Only a null entity stops the method; other non-living
 * entities skip the stat changes but still trigger the sound and particles.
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

public class MagicalElixirOfOrderActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Effect removal is immediate and repeats its own LivingEntity test per effect. An absent
		// effect is left alone without error.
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
		// Delays of 2 and 10 mean prayer power reads 0 between the two tasks before it is set to
		// 3. The entity is captured, so the task sees its state at run time.
		CalriRexMod.queueServerWork(2, () -> {
			if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER))
				_livEnt1.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(0);
		});
		CalriRexMod.queueServerWork(10, () -> {
			// These calls replace base values, so repeated use keeps attack damage at 30 instead
			// of adding up. Modifiers from gear still apply on top.
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt2.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(30);
			// Vanilla caps knockback resistance at 1, so a base of 30 gives full resistance.
			if (entity instanceof LivingEntity _livEnt3 && _livEnt3.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
				_livEnt3.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(30);
			if (entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER))
				_livEnt4.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(3);
			// The client clamps pitch to the range 0.5 to 2, so the 3 passed here plays at pitch
			// 2. Volume 2 doubles the server broadcast range to 32 blocks.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.activate")), SoundSource.PLAYERS, 2, 3);
				} else {
					// This branch runs only on a client level and plays the sound for the local
					// listener alone.
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.activate")),
							SoundSource.PLAYERS, 2, 3, false);
				}
			}
			// Unlike the zero spread used elsewhere, 0.5 on each axis scales a random offset, so
			// the 20 ENCHANT particles spread around the point one block up.
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.ENCHANT, x, (y + 1), z, 20, 0.5, 0.5, 0.5, 3);
			}
			// The server-side test and the false flag send the line once, to chat.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u79E9\u5E8F\u7075\u836F\u6559\u7A0B\uFF1A\u79E9\u5E8F\u9B54\u795E\u672C\u8EAB\u6B66\u827A\u5B9E\u529B\u5E76\u4E0D\u5F3A\u608D\uFF0C\u4F46\u662F\u5B83\u6240\u521B\u9020\u7684\u9B54\u6784\u4EE4\u4EBA\u95FB\u98CE\u4E27\u80C6\u3002\u62E5\u6709\u8FD9\u4EFD\u529B\u91CF\u7684\u4EBA\u6BCF\u5929\u4FDD\u6301\u89C4\u5F8B\u7684\u7761\u7720\u5C24\u4E3A\u91CD\u8981\u3002"),
						false);
			// Both lines come from the same task, so this one always follows the first.
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal(
						"\u79E9\u5E8F\u7075\u836F\u6280\u80FD'\u6267\u6CD5\u8005\u9B54\u50CF'\u6559\u7A0B\uFF1A\u901A\u8FC7\u70B9\u6309V\u952E\u53EC\u5524\u9B54\u6784\u5DE8\u4EBA\u8F85\u52A9\u6218\u6597\u3002\u53F3\u952E\u5373\u53EF\u8BA9\u5176\u8DDF\u968F\uFF0C\u53EA\u6709\u62E5\u6709\u79E9\u5E8F\u529B\u91CF\u7684\u4EBA\uFF0C\u9B54\u6784\u5DE8\u4EBA\u624D\u4F1A\u613F\u610F\u6548\u5FE0\u4E8E\u4ED6\u3002"),
						false);
			}
		});
	}
}
