/*
 * Handles use of the Starwish Bottle, gated on the entity's DIMENSION_CODE attribute. When the
 * base value is 0 and the bottle is in the main or off hand, the passed stack gets a cooldown and,
 * outside creative mode, one point of durability damage. Three tasks are then queued through
 * CalriRexMod.queueServerWork, with delays scaled from the entity's item-use ticks: a notice and
 * sound at half, an attribute check that may send a server player to the overworld at 97 percent,
 * and a sound plus teleport to the given coordinates at the full count. The tasks capture x, y, z
 * and the entity from the call, and they reread the attribute when they run. Any other code value
 * gets a refusal message and sound instead.
 */
package calrirex.procedures;

import java.util.Set;

import calrirex.CalriRexMod;
import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class StarwishBottleActionProcedure {
	/**
	 * Returns at once for a null entity. The main hand is tested before the off hand, so with a
	 * bottle in both hands only the main-hand branch runs. Either branch sets the cooldown and
	 * damage on the passed itemstack, not on the hand stack it tested.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// An entity that is not living, or that lacks the attribute, reads as code 0. A non-living
		// entity then gets EMPTY for both hands, so neither hand branch runs for it. Only
		// getBaseValue is compared, so modifiers on the attribute do not affect this gate.
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CalriRexModAttributes.DIMENSION_CODE)
				? _livEnt1.getAttribute(CalriRexModAttributes.DIMENSION_CODE).getBaseValue()
				: 0) == 0) {
			// 主手
			if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.STARWISH_BOTTLE.get()) {
				// The cooldown is the use time plus 200 ticks; for example, 40 ticks of use gives
				// 240. No side check guards this, so it applies on whichever side calls execute.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack, (entity instanceof LivingEntity _livEnt4 ? _livEnt4.getTicksUsingItem() : 0) + 200);
				// getEntityGameType returns null for non-players and for players with no client
				// entry. Null is not CREATIVE, so those cases still take durability damage.
				if (getEntityGameType(entity) != GameType.CREATIVE) {
					if (world instanceof ServerLevel _level) {
						// Damage is applied only when the world is a ServerLevel, with no owning
						// entity and an empty callback for when the stack breaks.
						itemstack.hurtAndBreak(1, _level, null, _stkbrk -> {
						});
					}
				}
				// All three delays come from getTicksUsingItem read now. For 40 ticks, this notice
				// runs after (int)(40*0.5)=20, the teleport after 40, and the attribute check
				// after (int)(40*0.97)=38. The attribute check therefore runs two ticks before the
				// teleport. With 0 use ticks, all three delays are 0.
				CalriRexMod.queueServerWork((int) ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.getTicksUsingItem() : 0) * 0.5), () -> { // 传送进度提示
					// The chat message is sent only from the server side, as a chat line rather
					// than the action bar.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u63D0\u793A\uFF1A\u7B49\u5F85\u4F20\u9001\u65F6\u95F4\u5269\u4F59" + "50%"), false);
					// The sound plays at the captured use position, not where the entity stands
					// when the task runs.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// A null player argument makes the server send the sound to every
							// nearby player, including the user. The client branch plays it only
							// locally.
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:select_cancel")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:select_cancel")),
									SoundSource.VOICE, 1, 1, false);
						}
					}
				});
				// This task uses the full use time as its delay, so it is the last of the three to
				// run.
				CalriRexMod.queueServerWork((entity instanceof LivingEntity _livEnt6 ? _livEnt6.getTicksUsingItem() : 0), () -> { // 瞬移到使用位置
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.portal.travel")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.portal.travel")),
									SoundSource.VOICE, 1, 1, false);
						}
					}
					// teleportTo moves the entity within whatever level it is in when the task
					// runs. If the attribute check already moved a player to the overworld, the
					// player lands at these coordinates there.
					entity.teleportTo(x, y, z);
					// A server player also gets the position pushed through its connection with
					// its current rotation, so the client view matches the server.
					if (entity instanceof ServerPlayer _player)
						_player.connection.teleport(x, y, z, entity.getYRot(), entity.getXRot());
				});
				// The attribute is reread here. execute only reached this point with a base value
				// of 0, so these branches act only if the value changed during the delay. If it is
				// still 0 or negative, this task does nothing.
				CalriRexMod.queueServerWork((int) ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.getTicksUsingItem() : 0) * 0.97), () -> { // 按维度代码判断
					// Codes 1 to 4 are handled by four identical blocks. Each moves a server
					// player to the overworld, keeping its coordinates and rotation.
					if ((entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(CalriRexModAttributes.DIMENSION_CODE)
							? _livEnt8.getAttribute(CalriRexModAttributes.DIMENSION_CODE).getBaseValue()
							: 0) == 1) {
						// 回到主世界
						if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
							ResourceKey<Level> destinationType = Level.OVERWORLD;
							// Already in the overworld: the return ends the whole task, so the
							// remaining code checks in this lambda are skipped.
							if (_serverPlayer.level().dimension() == destinationType)
								return;
							ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
							// If the server has no overworld level loaded, nothing is sent and the
							// player stays put.
							if (nextLevel != null) {
								// The game-event packet goes out before the level change, so the
								// client receives it first.
								_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0.0F));
								// An empty relative-flag set means position and rotation are taken
								// as absolute values.
								_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), Set.of(), _serverPlayer.getYRot(),
										_serverPlayer.getXRot(), true);
								// After the level change, the abilities packet and one effect
								// packet per active effect push the player's current abilities and
								// effects to its client.
								_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
								for (MobEffectInstance effect : _serverPlayer.getActiveEffects())
									_serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), effect, false));
								_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
							}
						}
					}
					// Code 2 follows the same steps as code 1.
					if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.getAttributes().hasAttribute(CalriRexModAttributes.DIMENSION_CODE)
							? _livEnt9.getAttribute(CalriRexModAttributes.DIMENSION_CODE).getBaseValue()
							: 0) == 2) {
						// 回到主世界
						if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
							ResourceKey<Level> destinationType = Level.OVERWORLD;
							if (_serverPlayer.level().dimension() == destinationType)
								return;
							ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
							if (nextLevel != null) {
								_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0.0F));
								_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), Set.of(), _serverPlayer.getYRot(),
										_serverPlayer.getXRot(), true);
								_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
								for (MobEffectInstance effect : _serverPlayer.getActiveEffects())
									_serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), effect, false));
								_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
							}
						}
					}
					// Code 3 follows the same steps as code 1.
					if ((entity instanceof LivingEntity _livEnt10 && _livEnt10.getAttributes().hasAttribute(CalriRexModAttributes.DIMENSION_CODE)
							? _livEnt10.getAttribute(CalriRexModAttributes.DIMENSION_CODE).getBaseValue()
							: 0) == 3) {
						// 回到主世界
						if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
							ResourceKey<Level> destinationType = Level.OVERWORLD;
							if (_serverPlayer.level().dimension() == destinationType)
								return;
							ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
							if (nextLevel != null) {
								_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0.0F));
								_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), Set.of(), _serverPlayer.getYRot(),
										_serverPlayer.getXRot(), true);
								_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
								for (MobEffectInstance effect : _serverPlayer.getActiveEffects())
									_serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), effect, false));
								_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
							}
						}
					}
					// Code 4 follows the same steps as code 1.
					if ((entity instanceof LivingEntity _livEnt11 && _livEnt11.getAttributes().hasAttribute(CalriRexModAttributes.DIMENSION_CODE)
							? _livEnt11.getAttribute(CalriRexModAttributes.DIMENSION_CODE).getBaseValue()
							: 0) == 4) {
						// 回到主世界
						if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
							ResourceKey<Level> destinationType = Level.OVERWORLD;
							if (_serverPlayer.level().dimension() == destinationType)
								return;
							ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
							if (nextLevel != null) {
								_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0.0F));
								_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), Set.of(), _serverPlayer.getYRot(),
										_serverPlayer.getXRot(), true);
								_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
								for (MobEffectInstance effect : _serverPlayer.getActiveEffects())
									_serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), effect, false));
								_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
							}
						}
					}
					// Any code of 5 or more only sends a server-side message; there is no teleport
					// or level change.
					if ((entity instanceof LivingEntity _livEnt12 && _livEnt12.getAttributes().hasAttribute(CalriRexModAttributes.DIMENSION_CODE)
							? _livEnt12.getAttribute(CalriRexModAttributes.DIMENSION_CODE).getBaseValue()
							: 0) >= 5) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u63D0\u793A\uFF1A\u4EC0\u4E48\u4E8B\u90FD\u6CA1\u6709\u53D1\u751F..."), false);
					}
				});
			} else if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getOffhandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.STARWISH_BOTTLE.get()) { // 副手
				// As in the main-hand branch, the cooldown is the use ticks plus 200.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack, (entity instanceof LivingEntity _livEnt13 ? _livEnt13.getTicksUsingItem() : 0) + 200);
				// A null game mode from getEntityGameType also counts as not creative here.
				if (getEntityGameType(entity) != GameType.CREATIVE) {
					if (world instanceof ServerLevel _level) {
						itemstack.hurtAndBreak(1, _level, null, _stkbrk -> {
						});
					}
				}
				// This notice runs at half the use ticks, for example after 20 ticks when 40 were
				// used.
				CalriRexMod.queueServerWork((int) ((entity instanceof LivingEntity _livEnt14 ? _livEnt14.getTicksUsingItem() : 0) * 0.5), () -> { // 传送进度提示
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u63D0\u793A\uFF1A\u7B49\u5F85\u4F20\u9001\u65F6\u95F4\u5269\u4F59" + "50%"), false);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:select_cancel")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:select_cancel")),
									SoundSource.VOICE, 1, 1, false);
						}
					}
				});
				// The teleport runs at the full use count, after the attribute check queued below.
				CalriRexMod.queueServerWork((entity instanceof LivingEntity _livEnt15 ? _livEnt15.getTicksUsingItem() : 0), () -> { // 瞬移到使用位置
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.portal.travel")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.portal.travel")),
									SoundSource.VOICE, 1, 1, false);
						}
					}
					// The teleport uses the coordinates captured at call time, within the entity's
					// current level.
					entity.teleportTo(x, y, z);
					if (entity instanceof ServerPlayer _player)
						_player.connection.teleport(x, y, z, entity.getYRot(), entity.getXRot());
				});
				// (int) truncation makes this delay shorter than the teleport delay for any use
				// time of 34 ticks or more. For example, 100 ticks gives 97.
				CalriRexMod.queueServerWork((int) ((entity instanceof LivingEntity _livEnt16 ? _livEnt16.getTicksUsingItem() : 0) * 0.97), () -> { // 按维度代码判断
					// As in the main-hand task, these branches fire only if the base value is no
					// longer 0 when the task runs.
					if ((entity instanceof LivingEntity _livEnt17 && _livEnt17.getAttributes().hasAttribute(CalriRexModAttributes.DIMENSION_CODE)
							? _livEnt17.getAttribute(CalriRexModAttributes.DIMENSION_CODE).getBaseValue()
							: 0) == 1) {
						// 回到主世界
						if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
							ResourceKey<Level> destinationType = Level.OVERWORLD;
							// The return leaves this lambda only, skipping the later code checks.
							if (_serverPlayer.level().dimension() == destinationType)
								return;
							ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
							if (nextLevel != null) {
								_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0.0F));
								// The player keeps its coordinates and rotation in the overworld.
								_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), Set.of(), _serverPlayer.getYRot(),
										_serverPlayer.getXRot(), true);
								_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
								for (MobEffectInstance effect : _serverPlayer.getActiveEffects())
									_serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), effect, false));
								_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
							}
						}
					}
					// Code 2 follows the same steps as code 1.
					if ((entity instanceof LivingEntity _livEnt18 && _livEnt18.getAttributes().hasAttribute(CalriRexModAttributes.DIMENSION_CODE)
							? _livEnt18.getAttribute(CalriRexModAttributes.DIMENSION_CODE).getBaseValue()
							: 0) == 2) {
						// 回到主世界
						if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
							ResourceKey<Level> destinationType = Level.OVERWORLD;
							if (_serverPlayer.level().dimension() == destinationType)
								return;
							ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
							if (nextLevel != null) {
								_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0.0F));
								_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), Set.of(), _serverPlayer.getYRot(),
										_serverPlayer.getXRot(), true);
								_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
								for (MobEffectInstance effect : _serverPlayer.getActiveEffects())
									_serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), effect, false));
								_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
							}
						}
					}
					// Code 3 follows the same steps as code 1.
					if ((entity instanceof LivingEntity _livEnt19 && _livEnt19.getAttributes().hasAttribute(CalriRexModAttributes.DIMENSION_CODE)
							? _livEnt19.getAttribute(CalriRexModAttributes.DIMENSION_CODE).getBaseValue()
							: 0) == 3) {
						// 回到主世界
						if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
							ResourceKey<Level> destinationType = Level.OVERWORLD;
							if (_serverPlayer.level().dimension() == destinationType)
								return;
							ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
							if (nextLevel != null) {
								_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0.0F));
								_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), Set.of(), _serverPlayer.getYRot(),
										_serverPlayer.getXRot(), true);
								_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
								for (MobEffectInstance effect : _serverPlayer.getActiveEffects())
									_serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), effect, false));
								_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
							}
						}
					}
					// Code 4 follows the same steps as code 1.
					if ((entity instanceof LivingEntity _livEnt20 && _livEnt20.getAttributes().hasAttribute(CalriRexModAttributes.DIMENSION_CODE)
							? _livEnt20.getAttribute(CalriRexModAttributes.DIMENSION_CODE).getBaseValue()
							: 0) == 4) {
						// 回到主世界
						if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
							ResourceKey<Level> destinationType = Level.OVERWORLD;
							if (_serverPlayer.level().dimension() == destinationType)
								return;
							ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
							if (nextLevel != null) {
								_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0.0F));
								_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), Set.of(), _serverPlayer.getYRot(),
										_serverPlayer.getXRot(), true);
								_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
								for (MobEffectInstance effect : _serverPlayer.getActiveEffects())
									_serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), effect, false));
								_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
							}
						}
					}
					// A code of 5 or more only sends a server-side message.
					if ((entity instanceof LivingEntity _livEnt21 && _livEnt21.getAttributes().hasAttribute(CalriRexModAttributes.DIMENSION_CODE)
							? _livEnt21.getAttribute(CalriRexModAttributes.DIMENSION_CODE).getBaseValue()
							: 0) >= 5) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u63D0\u793A\uFF1A\u4EC0\u4E48\u4E8B\u90FD\u6CA1\u6709\u53D1\u751F..."), false);
					}
				});
			}
		} else {
			// This refusal path is taken for any non-zero code, including negative values. It sets
			// no cooldown and does no damage.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u63D0\u793A\uFF1A\u5F53\u524D\u65E0\u6CD5\u4F7F\u7528\uFF01"), false);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The refusal sound follows the same server and client split as the other
					// sounds, at the use position.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:wrong_sound")), SoundSource.VOICE,
							1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:wrong_sound")), SoundSource.VOICE, 1, 1, false);
				}
			}
		}
	}

	/**
	 * A server player's mode comes from its game-mode manager. On the client, the player is looked
	 * up in the connection's player list by its profile id.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player _entity && _entity.level().isClientSide()) {
			PlayerInfo _playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(_entity.getGameProfile().getId());
			if (_playerInfo != null)
				return _playerInfo.getGameMode();
		}
		// Reached for non-players, for a Player that is neither a ServerPlayer nor on the client
		// side, and when no list entry exists. Callers compare the result against CREATIVE, so
		// null counts as not creative.
		return null;
	}
}
