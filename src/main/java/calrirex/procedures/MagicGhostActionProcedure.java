/*
 * Applies a per-tick rule set to each living entity whose faction attribute base value is 1. It
 * runs from the NeoForge entity pre-tick event for every entity, on both client and server. The
 * handler passes the entity's level and position into one shared private routine. That routine
 * keeps protective effects topped up, pins a player's air and hunger, spawns particles that depend
 * on the aura, randomly drains the magical aura attribute and, once the aura reaches zero,
 * randomly damages the entity. Two helpers answer the inventory and game-mode questions the
 * routine asks.
 */
package calrirex.procedures;

import javax.annotation.Nullable;

import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModItems;
import calrirex.init.CalriRexModParticleTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class MagicGhostActionProcedure {
	/**
	 * Fires at the start of each entity's tick, so the effects and stats set below are in place
	 * for that tick.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null as the event, which the routine
	 * never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only entities of the ghost faction (1) are affected
		if ((entity instanceof LivingEntity _livEnt77 && _livEnt77.getAttributes().hasAttribute(CalriRexModAttributes.FACTION) ? _livEnt77.getAttribute(CalriRexModAttributes.FACTION).getBaseValue() : 0) == 1) {
			// A missing faction attribute or a non-living entity reads as 0, so this block runs
			// only for living entities. The effects last 255, 245 and 250 ticks and are reapplied
			// every tick, so they stay near full length. The two false flags hide their particles
			// and icon, and the effects are added only on the server.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 255, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 245, 0, false, false));
			if (entity instanceof Player) {
				// Air is refilled to 300 every tick on both sides, so it cannot fall low enough
				// for the player to drown.
				entity.setAirSupply(300);
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 250, 0, false, false));
				// Without ancient coins the ghost player's hunger is held at a fixed level
				if (!hasEntityInInventory(entity, new ItemStack(CalriRexModItems.ANCIENT_COIN.get()))
						&& (entity instanceof LivingEntity _livEnt108 && _livEnt108.getAttributes().hasAttribute(CalriRexModAttributes.ANCIENT_COINS_COUNT) ? _livEnt108.getAttribute(CalriRexModAttributes.ANCIENT_COINS_COUNT).getBaseValue() : 0) == 0) {
					// The coin check matches any stack of the coin item whatever its count, and a
					// missing coins-count attribute reads as 0. When both are empty, food is
					// forced to 16 and saturation to 0 on every tick.
					if (entity instanceof Player _player)
						_player.getFoodData().setFoodLevel(16);
					if (entity instanceof Player _player)
						_player.getFoodData().setSaturation(0);
				}
			}
			if ((entity instanceof LivingEntity _livEnt121 && _livEnt121.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _livEnt121.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) < 10) {
				// Below 10 aura there is a 4% chance each tick of one cloud particle a block above
				// the feet, about one every 25 ticks. Particles are only sent from a server level.
				if (Math.random() < 0.04) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CLOUD, x, y + 1, z, 1, 0.25, 0.5, 0.25, 0.01);
				}
			}
			// Aura slowly decays over time
			if ((entity instanceof LivingEntity _livEnt134 && _livEnt134.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _livEnt134.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) > 0) {
				// At 0.2% per tick the aura loses about one point every 500 ticks, for example 3
				// becomes 2, with a burst of six soul-fire flames. The value is read again before
				// subtracting and is written only if the attribute exists.
				if (Math.random() < 0.002) {
					{
						double _setval = (entity instanceof LivingEntity _livEnt140 && _livEnt140.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _livEnt140.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) - 1;
						if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
							_entity.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).setBaseValue(_setval);
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, y + 1, z, 6, 0.15, 1, 0.15, 0.01);
				}
			}
			// Independently of the aura, there is a 1% chance each tick of emitting one of the
			// mod's ghost particles.
			if (Math.random() < 0.01) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(CalriRexModParticleTypes.MAGIC_GHOST_PARTICLE.get(), x, y + 1, z, 1, 0.5, 0.5, 0.5, 0.1);
			}
			// With no aura left, non-creative entities take a tenth of their max health as damage
			if ((entity instanceof LivingEntity _livEnt157 && _livEnt157.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _livEnt157.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) == 0 && getEntityGameType(entity) != GameType.CREATIVE) {
				// An entity without the aura attribute also reads 0 and is damaged. Non-players
				// get a null game type, which never equals CREATIVE, so they qualify too. A
				// 20-health entity takes 2.0 damage about once every 20 ticks. holderOrThrow fails
				// if the named damage type is not registered.
				if (Math.random() < 0.05)
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("magic_stone:duration_timer")))), (float) ((entity instanceof LivingEntity _livEnt158 ? _livEnt158.getMaxHealth() : -1) * 0.1));
			}
		}
	}

	/**
	 * Reports whether a player holds at least one stack of the same item as itemstack, ignoring
	 * count and components and skipping empty slots. Any non-player gets false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		}
		return false;
	}

	/**
	 * Returns the game mode from the server-side player manager, or on the client from the
	 * connection's player-list entry. Any other entity, or a client player missing from that list,
	 * gives null.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.gameMode.getGameModeForPlayer();
		} else if (entity instanceof Player player && player.level().isClientSide()) {
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		return null;
	}
}
