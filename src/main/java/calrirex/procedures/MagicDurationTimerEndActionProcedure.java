package calrirex.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ends a summon whose magic duration timer ran out or was removed. It dies of duration_timer
 * damage, for which MagicParticleActionProcedure drops no material.
 */
public class MagicDurationTimerEndActionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Ten times max health, as ChaosActionProcedure uses to end a mob. For example, 20 max
		// health gives 200 damage.
		entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("magic_stone:duration_timer")))),
				(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 10);
	}
}
