/*
 * Removes a fixed set of status effects from a living entity: eight of the mod's own effects and
 * thirteen vanilla ones such as blindness, poison and wither. Effects not named here stay in
 * place, and null or non-living entities are ignored.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModMobEffects;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MagicMilkActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each removal stands alone, so their order does not matter, and an effect the entity does
		// not have is simply passed over. No side check is made, so this acts on whichever side
		// calls it.
		if (entity instanceof LivingEntity _livingEntity19)
			_livingEntity19.removeEffect(CalriRexModMobEffects.INTERFERENCE);
		if (entity instanceof LivingEntity _livingEntity20)
			_livingEntity20.removeEffect(CalriRexModMobEffects.MIND_CONTROL);
		if (entity instanceof LivingEntity _livingEntity21)
			_livingEntity21.removeEffect(CalriRexModMobEffects.HEART_WRENCHING_EFFECT);
		if (entity instanceof LivingEntity _livingEntity22)
			_livingEntity22.removeEffect(CalriRexModMobEffects.IMPRISONMENT);
		if (entity instanceof LivingEntity _livingEntity23)
			_livingEntity23.removeEffect(CalriRexModMobEffects.BURNING_HEART);
		if (entity instanceof LivingEntity _livingEntity24)
			_livingEntity24.removeEffect(CalriRexModMobEffects.EROSION);
		// The vanilla effects follow: DIG_SLOWDOWN is mining fatigue, CONFUSION is nausea and
		// MOVEMENT_SLOWDOWN is slowness.
		if (entity instanceof LivingEntity _livingEntity25)
			_livingEntity25.removeEffect(MobEffects.BAD_OMEN);
		if (entity instanceof LivingEntity _livingEntity26)
			_livingEntity26.removeEffect(MobEffects.BLINDNESS);
		if (entity instanceof LivingEntity _livingEntity27)
			_livingEntity27.removeEffect(MobEffects.DARKNESS);
		if (entity instanceof LivingEntity _livingEntity28)
			_livingEntity28.removeEffect(MobEffects.GLOWING);
		if (entity instanceof LivingEntity _livingEntity29)
			_livingEntity29.removeEffect(MobEffects.HUNGER);
		if (entity instanceof LivingEntity _livingEntity30)
			_livingEntity30.removeEffect(MobEffects.LEVITATION);
		if (entity instanceof LivingEntity _livingEntity31)
			_livingEntity31.removeEffect(MobEffects.DIG_SLOWDOWN);
		if (entity instanceof LivingEntity _livingEntity32)
			_livingEntity32.removeEffect(MobEffects.CONFUSION);
		if (entity instanceof LivingEntity _livingEntity33)
			_livingEntity33.removeEffect(MobEffects.POISON);
		if (entity instanceof LivingEntity _livingEntity34)
			_livingEntity34.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		if (entity instanceof LivingEntity _livingEntity35)
			_livingEntity35.removeEffect(MobEffects.UNLUCK);
		if (entity instanceof LivingEntity _livingEntity36)
			_livingEntity36.removeEffect(MobEffects.WEAKNESS);
		if (entity instanceof LivingEntity _livingEntity37)
			_livingEntity37.removeEffect(MobEffects.WITHER);
		// The last two mod effects are removed after the vanilla list, which brings the total to
		// twenty-one effects cleared per call.
		if (entity instanceof LivingEntity _livingEntity38)
			_livingEntity38.removeEffect(CalriRexModMobEffects.ABYSS_EROSION);
		if (entity instanceof LivingEntity _livingEntity39)
			_livingEntity39.removeEffect(CalriRexModMobEffects.LOST);
	}
}
