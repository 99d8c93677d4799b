/*
 * Keeps an entity's blazebound effect topped up and adds fire touches around it. Small random
 * chances produce flames and a fire sound. Any entity that is not a player is also set alight.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BlazeboundActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An absent effect reads as duration 0 and passes, so the effect gets applied. For
		// example, 80 ticks left passes and 101 does not. The renewal is 1200 ticks at amplifier
		// 0, with no ambient flag and no particles.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.BLAZEBOUND) : false) ? (entity instanceof LivingEntity _entGetEffect ? _entGetEffect.getEffect(CalriRexModMobEffects.BLAZEBOUND).getDuration() : 0) : 0) <= 100) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.BLAZEBOUND, 1200, 0, false, false));
		}
		// There is a 6% chance per call of two flame particles, one block above the position.
		if (Math.random() < 0.06) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FLAME, x, (y + 1), z, 2, 0.25, 0.25, 0.5, 0.1);
		}
		// There is a 4% chance of the fire ambient sound, broadcast from the server or played
		// locally on a client.
		if (Math.random() < 0.04) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.fire.ambient")), SoundSource.VOICE, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.fire.ambient")), SoundSource.VOICE, 1, 1, false);
				}
			}
		}
		// Players are never ignited here; every other entity is set on fire for 3 seconds.
		if (!(entity instanceof Player)) {
			entity.igniteForSeconds(3);
		}
	}
}
