/*
 * Applies the interference effect's behaviour to an entity on each call: it closes any open
 * container, gives random horizontal shoves whose chance and strength grow with the effect
 * amplifier, and emits angry-villager particles. StrangeCreatureEntity and BaneMageEntity are left
 * untouched. execute reads the amplifier afresh for each tier test, but the pushes never change
 * it, so only one tier applies per call. getEntityGameType lets the container rule spare creative
 * players on either the server or the client.
 */
package calrirex.procedures;

import calrirex.entity.BaneMageEntity;
import calrirex.entity.StrangeCreatureEntity;
import calrirex.init.CalriRexModMobEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class InterferenceEffectActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!((entity instanceof StrangeCreatureEntity) || (entity instanceof BaneMageEntity))) {
			// An unknown game mode comes back as null, which is not CREATIVE, so such players
			// still have their container closed.
			if (entity instanceof Player _player && !(getEntityGameType(entity) == GameType.CREATIVE))
				_player.closeContainer();
			// A non-living entity, or one without the effect, reads as amplifier 0, so this
			// weakest tier also shoves those entities. Each of the four pushes rolls its own 25%,
			// so one call can push in several directions and opposite pushes cancel. A given push
			// happens on 0.05 × 0.25 = 1.25% of calls.
			if ((entity instanceof LivingEntity _livEnt7 && _livEnt7.hasEffect(CalriRexModMobEffects.INTERFERENCE) ? _livEnt7.getEffect(CalriRexModMobEffects.INTERFERENCE).getAmplifier() : 0) == 0) {
				if (Math.random() < 0.05) {
					if (Math.random() < 0.25) {
						entity.push(0, 0, 0.3);
					}
					if (Math.random() < 0.25) {
						entity.push(0.3, 0, 0);
					}
					if (Math.random() < 0.25) {
						entity.push(0, 0, -0.3);
					}
					if (Math.random() < 0.25) {
						entity.push(-0.3, 0, 0);
					}
				}
			}
			// Amplifier 1 raises the gate to 10% and each push to 0.5.
			if ((entity instanceof LivingEntity _livEnt17 && _livEnt17.hasEffect(CalriRexModMobEffects.INTERFERENCE) ? _livEnt17.getEffect(CalriRexModMobEffects.INTERFERENCE).getAmplifier() : 0) == 1) {
				if (Math.random() < 0.1) {
					if (Math.random() < 0.25) {
						entity.push(0, 0, 0.5);
					}
					if (Math.random() < 0.25) {
						entity.push(0.5, 0, 0);
					}
					if (Math.random() < 0.25) {
						entity.push(0, 0, -0.5);
					}
					if (Math.random() < 0.25) {
						entity.push(-0.5, 0, 0);
					}
				}
			}
			if ((entity instanceof LivingEntity _livEnt26 && _livEnt26.hasEffect(CalriRexModMobEffects.INTERFERENCE) ? _livEnt26.getEffect(CalriRexModMobEffects.INTERFERENCE).getAmplifier() : 0) == 2) {
				if (Math.random() < 0.15) {
					if (Math.random() < 0.25) {
						entity.push(0, 0, 0.75);
					}
					if (Math.random() < 0.25) {
						entity.push(0.75, 0, 0);
					}
					if (Math.random() < 0.25) {
						entity.push(0, 0, -0.75);
					}
					if (Math.random() < 0.25) {
						entity.push(-0.75, 0, 0);
					}
				}
			}
			if ((entity instanceof LivingEntity _livEnt35 && _livEnt35.hasEffect(CalriRexModMobEffects.INTERFERENCE) ? _livEnt35.getEffect(CalriRexModMobEffects.INTERFERENCE).getAmplifier() : 0) == 3) {
				if (Math.random() < 0.2) {
					if (Math.random() < 0.25) {
						entity.push(0, 0, 1);
					}
					if (Math.random() < 0.25) {
						entity.push(1, 0, 0);
					}
					if (Math.random() < 0.25) {
						entity.push(0, 0, -1);
					}
					if (Math.random() < 0.25) {
						entity.push(-1, 0, 0);
					}
				}
			}
			// Every amplifier of 4 or above shares this strongest tier: a 25% gate and 1.25 per
			// push, so a single push fires on 6.25% of calls.
			if ((entity instanceof LivingEntity _livEnt44 && _livEnt44.hasEffect(CalriRexModMobEffects.INTERFERENCE) ? _livEnt44.getEffect(CalriRexModMobEffects.INTERFERENCE).getAmplifier() : 0) >= 4) {
				if (Math.random() < 0.25) {
					if (Math.random() < 0.25) {
						entity.push(0, 0, 1.25);
					}
					if (Math.random() < 0.25) {
						entity.push(1.25, 0, 0);
					}
					if (Math.random() < 0.25) {
						entity.push(0, 0, -1.25);
					}
					if (Math.random() < 0.25) {
						entity.push(-1.25, 0, 0);
					}
				}
			}
			// The particle roll is independent of the amplifier and of the pushes, and only a
			// ServerLevel can send it.
			if (Math.random() < 0.25) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, x, y + 1, z, 1, 0.5, 1, 0.5, 0.1);
			}
		}
	}

	/**
	 * A server player's mode comes from its game-mode manager, while on the client it is looked up
	 * in the connection's player list by profile id. Any other entity, or a player missing from
	 * that list, gives null.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player _player && _player.level().isClientSide()) {
			PlayerInfo _npi = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			return _npi != null ? _npi.getGameMode() : null;
		}
		return null;
	}
}
