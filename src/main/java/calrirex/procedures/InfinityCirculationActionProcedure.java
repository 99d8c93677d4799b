/*
 * Grants a set of per-tick protections to any entity whose DIVINE_PRAYER_POWER base value is
 * exactly 4. The NeoForge bus calls onEntityTick before every entity tick, and it forwards the
 * entity's own level and position to the private execute; the public overload does the same with a
 * null event. In one call the body clears erosion and may refill hunger. It also boosts holders of
 * Hero of the Village, and on random ticks it strips a fixed list of effects and emits a particle.
 * hasEntityInInventory supplies the ancient-coin check used by the hunger refill.
 */
package calrirex.procedures;

import javax.annotation.Nullable;

import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModItems;
import calrirex.init.CalriRexModMobEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class InfinityCirculationActionProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity, or one without the attribute, reads as 0, so only a base value of
		// exactly 4 enables everything below; 3 or 5 do nothing at all.
		if ((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER) ? _livingEntity0.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue() : 0) == 4) {
			// Erosion is forced back to 0 on every qualifying tick, so any gain made elsewhere
			// lasts at most until this entity's next tick.
			if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE))
				_livingEntity1.getAttribute(CalriRexModAttributes.EROSION_VALUE).setBaseValue(0);
			// Food and saturation are topped up only when there is no undying curse, no coin
			// count, no faction 1 and no ancient coin carried. The inventory test is false for
			// non-players, but the refill itself only reaches players.
			if ((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(CalriRexModAttributes.UNDYING_CURSE) ? _livingEntity2.getAttribute(CalriRexModAttributes.UNDYING_CURSE).getBaseValue() : 0) == 0
					&& (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(CalriRexModAttributes.ANCIENT_COINS_COUNT) ? _livingEntity3.getAttribute(CalriRexModAttributes.ANCIENT_COINS_COUNT).getBaseValue() : 0) == 0
					&& (!((entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(CalriRexModAttributes.FACTION) ? _livingEntity4.getAttribute(CalriRexModAttributes.FACTION).getBaseValue() : 0) == 1)
					&& !hasEntityInInventory(entity, new ItemStack(CalriRexModItems.ANCIENT_COIN.get())))) {
				if (entity instanceof Player _player)
					_player.getFoodData().setFoodLevel(20);
				if (entity instanceof Player _player)
					_player.getFoodData().setSaturation(20);
			}
			// While Hero of the Village lasts, strength at amplifier 99 for 20 ticks and speed for
			// 19 ticks are reapplied each tick, on the server only and with particles and icon
			// hidden. Both therefore lapse about one second after the hero effect ends.
			if (entity instanceof LivingEntity _livEnt8 && _livEnt8.hasEffect(MobEffects.HERO_OF_THE_VILLAGE)) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 20, 99, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 19, 0, false, false));
			}
			// A 3% roll per tick, about once every 33 ticks on average, removes the listed harmful
			// effects. Unlike the additions above, these removals run without a client-side check.
			if (Math.random() < 0.03) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.WITHER);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.CONFUSION);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(CalriRexModMobEffects.HEART_WRENCHING_EFFECT);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.BAD_OMEN);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(CalriRexModMobEffects.EROSION);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.WEAKNESS);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.UNLUCK);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.POISON);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.CONFUSION);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.DIG_SLOWDOWN);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.LEVITATION);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.HARM);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.HUNGER);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.DARKNESS);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.BLINDNESS);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(CalriRexModMobEffects.MIND_CONTROL);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(CalriRexModMobEffects.INTERFERENCE);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(CalriRexModMobEffects.BURNING_HEART);
			}
			// On 5% of ticks one wax particle spawns a block above the entity, spread 0.5 on each
			// axis; only a ServerLevel can send particles to clients.
			if (Math.random() < 0.05) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.WAX_ON, x, y + 1, z, 1, 0.5, 0.5, 0.5, 5);
			}
		}
	}

	/**
	 * Matches by item type only via isSameItem, so a stack of any size counts. An entity that is
	 * not a Player has no inventory to search and yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player)
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}
