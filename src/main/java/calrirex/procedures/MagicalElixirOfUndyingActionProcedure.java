/*
 * Clears strength, speed and the mod's three bound effects from the entity, then queues two server
 * tasks on the captured world, position and entity. The task with delay 2 resets the mod's divine
 * prayer power attribute to 0. The task with delay 10 sets attack damage, knockback resistance and
 * prayer power base values to 8, then plays the totem sound, sends totem particles and shows one
 * chat message. Because the first task zeroes the prayer power and the second then sets it, that
 * attribute ends at 8.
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

public class MagicalElixirOfUndyingActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each removal checks on its own that the entity is living, and a non-living entity still
		// gets the queued tasks, where every step checks again.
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
		// This zeroing is queued with delay 2, against 10 for the task that sets the same
		// attribute to 8.
		CalriRexMod.queueServerWork(2, () -> {
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER))
				_entity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(0);
		});
		CalriRexMod.queueServerWork(10, () -> {
			// The hasAttribute guard skips entities that lack the attribute, because getAttribute
			// would return null for them.
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_entity.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(8);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
				_entity.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(8);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER))
				_entity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(8);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// "item.totem.use" has no namespace, so ResourceLocation.parse resolves it
					// under minecraft. It plays at volume 6 and pitch 2, to nearby players on the
					// server or locally on a client.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.totem.use")), SoundSource.PLAYERS, 6, 2);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.totem.use")), SoundSource.PLAYERS, 6, 2, false);
				}
			}
			// Emits 15 totem particles one block above the point with no spread and speed 1, on a
			// ServerLevel only.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, x, (y + 1), z, 15, 0, 0, 0, 1);
			// Sent only from the server side, as a chat line rather than an action bar message.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u4E0D\u6B7B\u7075\u836F\u6559\u7A0B\uFF1A\u81EA\u4ECE\u4E0D\u6B7B\u9B54\u795E\u5728\u2018\u53E4\u822A\u6D77\u540E\u5F7C\u5CB8\u89C1\u66E6\u56FD\u5EFA\u56FD\u540E\u65F6\u671F\u2019\u4F01\u56FE\u7528\u81EA\u8EAB\u4E0D\u6B7B\u529B\u91CF\u6311\u6218\u51ED\u4E00\u5DF1\u4E4B\u529B\u706D\u4E94\u56FD\u7684\u6781\u6E0A\u9B54\u795E\u540E\uFF0C\u4EBA\u4EEC\u518D\u4E5F\u6CA1\u6709\u770B\u5230\u4E0D\u6B7B\u9B54\u795E\u5728\u6781\u6E0A\u9B54\u795E\u7EDF\u6CBB\u4E0B\u7684\u5730\u72F1\u8D70\u51FA\u6765\u3002\u62E5\u6709\u8FD9\u4EFD\u529B\u91CF\u7684\u4EBA\u80FD\u591F\u5728\u8840\u91CF\u4F4E\u4E8E\u81EA\u8EAB\u767E\u5206\u4E4B\u4E8C\u5341\u4E94\u7684\u65F6\u5019\u8FC5\u901F\u56DE\u590D\u81EA\u8EAB\u3002"),
						false);
		});
	}
}
