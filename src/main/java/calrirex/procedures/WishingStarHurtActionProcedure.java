/*
 * When a mob is hurt, it retargets its living attacker unless that attacker is a wishing star or a
 * player.
 */
package calrirex.procedures;

import calrirex.entity.WishingStarEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class WishingStarHurtActionProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if ((entity == null || sourceentity == null))
			return;
		// The damage source is rebuilt with the arrow type and the attacker, so the projectile-tag
		// test depends only on whether the arrow type carries that tag, not on the real hit.
		// holderOrThrow throws if the arrow type is missing.
		if (!(sourceentity instanceof WishingStarEntity) && !(sourceentity instanceof Player)
				&& (new DamageSource(world
						.holderOrThrow(DamageTypes.ARROW),
						sourceentity)
						.is(TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("minecraft:is_projectile"))))) {
			// Only Mob victims can take a target and only LivingEntity attackers can be one;
			// otherwise nothing changes.
			if (entity instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
				_entity.setTarget(_ent);
		}
	}
}
