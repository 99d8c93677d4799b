/*
 * Strips a living entity of five effects at once, then queues two delayed server tasks that
 * rewrite its stats and announce the change. The first task sets divine prayer power to 0. The
 * second task has a delay of 10, against 2 for the first. It sets base attack damage, knockback
 * resistance, divine prayer power and erosion value, plays a sound at the given point, and sends
 * five particle bursts one block above it. For players it also posts two fixed chat messages. Only
 * a null entity stops the method early; a non-living entity still gets the sound and particles.
 */
package calrirex.procedures;

import calrirex.CalriRexMod;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModMobEffects;
import calrirex.init.CalriRexModParticleTypes;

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

public class MagicalElixirOfDisasterQuellingActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning here means no queued task ever captures a null entity.
		if (entity == null)
			return;
		// Each removal repeats its own LivingEntity test. Removing an effect the entity does not
		// have changes nothing. These run at once, before either queued task.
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
		// The delays are 2 here and 10 below, so prayer power reads 0 between the two tasks before
		// it becomes 6. The lambda captures the entity and acts on whatever state it has when the
		// task runs.
		CalriRexMod.queueServerWork(2, () -> {
			// The hasAttribute test guards getAttribute, which returns null for an attribute
			// missing from the entity's map.
			if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER))
				_livEnt1.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(0);
		});
		CalriRexMod.queueServerWork(10, () -> {
			// These calls replace the base value rather than add to it, so drinking twice still
			// leaves attack damage at 55, not 110. Modifiers from gear or effects still stack on
			// top.
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt2.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(55);
			// Vanilla caps knockback resistance at 1, so a base of 55 reads as full resistance.
			if (entity instanceof LivingEntity _livEnt3 && _livEnt3.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
				_livEnt3.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(55);
			if (entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER))
				_livEnt4.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(6);
			// Each call resets erosion value to 3600, discarding whatever amount was there before.
			if (entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE))
				_livEnt5.getAttribute(CalriRexModAttributes.EROSION_VALUE).setBaseValue(3600);
			// The server branch broadcasts to nearby players and excludes no one (null player).
			// The client branch plays only on this machine, so the sound is heard once either way.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:murmur")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:murmur")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Every burst spawns at a single point with zero spread. The last argument scales each
			// particle's random motion, so SCRAPE at 50 scatters far wider than the custom
			// particle at 2.
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(CalriRexModParticleTypes.DISASTER_QUELLING_PARTICLE.get(), x, (y + 1), z, 20, 0, 0, 0, 2);
			}
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.WAX_OFF, x, (y + 1), z, 10, 0, 0, 0, 10);
			}
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(CalriRexModParticleTypes.BLUE_PARTICLE.get(), x, (y + 1), z, 10, 0, 0, 0, 2);
			}
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.SCRAPE, x, (y + 1), z, 10, 0, 0, 0, 50);
			}
			if (world instanceof ServerLevel _level) {
				_level.sendParticles(ParticleTypes.WAX_ON, x, (y + 1), z, 10, 0, 0, 0, 25);
			}
			// The false flag sends the text to chat, not the action bar. The server-side test
			// keeps a player from receiving it twice.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u6B62\u707E\u7075\u836F\u6559\u7A0B\uFF1A\u8FD9\u662F\u4E00\u4F4D\u5DF2\u7ECF\u9500\u58F0\u533F\u8FF9\u7684\u9B54\u795E\uFF0C\u66FE\u7ECF\u4E3A\u4EBA\u4EEC\u9664\u6076\u6D88\u707E\u7684\u4ED6\u5DF2\u7ECF\u5931\u8E2A\u591A\u5E74\u3002\u62E5\u6709\u8FD9\u4EFD\u529B\u91CF\u7684\u4EBA\u80FD\u591F\u501F\u7528\u4FB5\u8680\u529B\u91CF\u7684\u51FB\u8D25\u654C\u4EBA\u3002\u4E0D\u8FC7\u501F\u7528\u7981\u5FCC\u7684\u529B\u91CF\u7EC8\u7A76\u662F\u6709\u4EE3\u4EF7\u7684\uFF0C\u591A\u7559\u610F\u81EA\u5DF1\u7684\u4FB5\u8680\u7A0B\u5EA6\u5427\uFF01"),
						false);
			// Both messages sit in the same task, so they reach chat in this order.
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal(
						"\u6B62\u707E\u7075\u836F\u6280\u80FD'\u6B62\u707E\u65F6\u523B'\u6559\u7A0B\uFF1A\u901A\u8FC7\u70B9\u6309V\u5207\u6362\u6A21\u5F0F\uFF0C\u9ED8\u8BA4\u6A21\u5F0F1\u53EF\u901A\u8FC7\u653B\u51FB\u5C06\u81EA\u8EAB\u7684\u4FB5\u8680\u5EA6\u8F6C\u79FB\u7ED9\u53D7\u51FB\u8005\uFF0C\u6A21\u5F0F2\u6839\u636E\u81EA\u8EAB\u4FB5\u8680\u7A0B\u5EA6\u83B7\u5F97\u4F24\u5BB3\u52A0\u6210\uFF0C\u5728\u6218\u573A\u4E0A\u80FD\u591F\u7075\u6D3B\u5207\u6362\u6A21\u5F0F\u6253\u51FA\u4F24\u5BB3\u6216\u8005\u56DE\u590D\u81EA\u8EAB\u8840\u91CF\u662F\u83B7\u80DC\u7684\u5173\u952E\u3002"),
						false);
			}
		});
	}
}
