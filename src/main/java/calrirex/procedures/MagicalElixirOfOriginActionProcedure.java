/*
 * Strips strength, speed and the mod's frostbound, blazebound and galebound effects from the
 * entity, then schedules two server tasks through CalriRexMod.queueServerWork that share the
 * captured world, coordinates and entity. The task with delay 2 zeroes the mod's divine prayer
 * power attribute. The task with delay 10 sets fixed base values for attack damage, knockback
 * resistance and that same attribute, and gives feedback with a sound, particles and two chat
 * messages. The prayer power is zeroed and then set to 5 later, so 5 is its final base value.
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

public class MagicalElixirOfOriginActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every removal repeats the LivingEntity check, so a non-living entity skips all five and
		// goes straight to the queued tasks, where each step checks its type again.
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
		// The delay here is 2 against 10 for the second task, so this zeroing is scheduled ahead
		// of the step that sets the same attribute to 5.
		CalriRexMod.queueServerWork(2, () -> {
			// getAttribute yields null for an attribute the entity lacks, so hasAttribute guards
			// every setBaseValue call in both tasks.
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER))
				_entity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(0);
		});
		CalriRexMod.queueServerWork(10, () -> {
			// Only base values change, so any modifiers already on these attributes still apply on
			// top of 40, 40 and 5.
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_entity.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(40);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
				_entity.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(40);
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER))
				_entity.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).setBaseValue(5);
			// On the server the sound goes to nearby players, with null meaning nobody is left
			// out; on a client it plays only locally. Both use the registry entry
			// "magic_stone:cast_magic_spell" at volume 1 and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Emits 20 scrape particles one block above the given point with zero spread and speed
			// 20, and only when the world is a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.SCRAPE, x, (y + 1), z, 20, 0, 0, 0, 20);
			// The server-side check keeps each chat message from being shown twice, and false
			// sends it to chat rather than the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u751F\u6E90\u7075\u836F\u6559\u7A0B\uFF1A\u8FD9\u662F\u4E00\u4F4D\u56FA\u6267\u7684\u9B54\u795E\uFF0C\u559C\u6B22\u7528\u81EA\u5DF1\u7684\u89C4\u77E9\u7EA6\u675F\u4EBA\u4EEC\u3002\u62E5\u6709\u8FD9\u4EFD\u529B\u91CF\u7684\u4EBA\u5728\u4E1B\u6797\u4E2D\u4F5C\u6218\u66F4\u4E3A\u6709\u5229\u3002"),
						false);
			// A second, separate chat message follows the first, under the same server-side and
			// chat conditions.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u751F\u6E90\u7075\u836F\u6280\u80FD'\u751F\u6E90\u6559\u8BF2'\u6559\u7A0B\uFF1A\u901A\u8FC7\u70B9\u6309V\u952E\u5728\u539F\u5730\u5F3A\u5236\u751F\u6210\u751F\u6E90\u89D2\u6597\u573A\uFF0C\u5728\u6B64\u671F\u95F4\u81EA\u8EAB\u83B7\u5F97100%\u6297\u6027\u4EE5\u53CA\u5176\u4ED6\u589E\u76CA\u3002"),
						false);
		});
	}
}
