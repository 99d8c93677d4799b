/*
 * When a player picks up an experience orb, checks whether their base divine prayer power is
 * exactly 1. If so, it resets their base attack damage from their current level and grants random
 * bonus experience, on top of whatever the orb itself gives.
 */
package calrirex.procedures;

import javax.annotation.Nullable;

import calrirex.init.CalriRexModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;

@EventBusSubscriber
public class GameruleEXPGetProcedure {
	@SubscribeEvent
	public static void onPickupXP(PlayerXpEvent.PickupXp event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// An entity without the attribute counts as 0. The comparison is exact, so a base value of
		// 2 or 0.5 skips everything.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
				? _livEnt0.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
				: 0) == 1) {
			if (entity instanceof Player) {
				// Base attack damage scales with the player's experience level
				if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livEnt2.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((entity instanceof Player _plr5 ? _plr5.experienceLevel : 0) * 13);
				// A flat 6 points on every qualifying pickup.
				if (entity instanceof Player _player)
					_player.giveExperiencePoints(6);
				// A 50% chance of 13 more points.
				if (Math.random() < 0.5) {
					if (entity instanceof Player _player)
						_player.giveExperiencePoints(13);
					// Nested, so the 66 points come on only 0.5 × 0.2 = 10% of pickups. The
					// expected bonus is 6 + 6.5 + 6.6 = 19.1 points per pickup.
					if (Math.random() < 0.2) {
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(66);
					}
				}
			}
		}
	}
}
