/*
 * Applies the use effect of five tiers of body-shaping curse stones for one entity at a given
 * position. Each tier is tested on its own, main hand before off hand, so a tier fires at most
 * once per call, but stones of two different tiers in the two hands both fire. A firing tier puts
 * the passed stack on cooldown and damages it outside creative mode. It also swings the matching
 * arm, grants regeneration paired with hunger, plays a cast sound and emits particles one block
 * above the position. Higher tiers trade shorter cooldowns for longer effects and lower hunger
 * amplifiers, and getEntityGameType supplies the creative-mode test on either logical side.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModItems;
import calrirex.init.CalriRexModParticleTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only static members, so no state carries over between calls.
 */
public class TabooBodyShapingCurseStoneActionProcedure {
	/**
	 * The hand slots decide which tier fires, but the cooldown and durability loss land on the
	 * itemstack argument; nothing here checks that the two are the same stack. x, y, z place the
	 * sound and particles and are used as given.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before any effect, since every branch reads its hands.
		if (entity == null)
			return;
		// A non-living entity is compared as ItemStack.EMPTY, whose item is never a stone, so it
		// skips every tier.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.TABOO_FIRST_ORDER_BODY_SHAPING_CURSE_STONE.get()) {
			// Cooldown is in ticks: 2400 ticks is 120 seconds at the standard 20 ticks per second.
			// Only players have a cooldown tracker, so other living entities use the stone with no
			// cooldown.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 2400);
			// getEntityGameType returns null for non-players and for a client player with no
			// player-list entry; null is not CREATIVE, so those cases still take durability
			// damage.
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				// Damage is applied only on a server level; the empty callback means nothing extra
				// runs when the stack breaks.
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkbrk -> {
					});
			}
			// Plays the arm swing for the main hand, which held the stone in this branch.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// Effects are added on the server side only. Amplifiers are zero-based, so 255 is
			// regeneration level 256, and 100 ticks lasts five seconds; ambient and visible are
			// both false, so no effect particles show.
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 255, false, false));
			// Hunger amplifier 19 means level 20 for the same 100 ticks, pairing the healing with
			// rapid food drain.
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 100, 19, false, false));
			// Both sides play the sound. The server broadcasts it to nearby players with no
			// excluded player, while a client-side call plays it only for the local player. The
			// sound event is looked up by id in the registry on each call.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The block-position overload places the sound at the centre of the block that
					// contains x, y, z rather than at the exact point.
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.PLAYERS, 1, 1);
				} else {
					// The final false turns off the distance delay for the local sound.
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Sends 100 firework particles at one block above the position with zero spread
			// offsets and a speed value of 0.35. Only a server level sends particles, so a
			// client-side call emits none.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, (y + 1), z, 100, 0, 0, 0, 0.35);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.TABOO_FIRST_ORDER_BODY_SHAPING_CURSE_STONE.get()) {
			// The off-hand path repeats the main-hand numbers and runs only when the main hand did
			// not hold this tier.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 2400);
			// Same creative test as the main-hand path, again damaging the passed stack.
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkbrk -> {
					});
			}
			// Swings the off hand so the animation matches the hand that held the stone.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.OFF_HAND, true);
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 255, false, false));
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 100, 19, false, false));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, (y + 1), z, 100, 0, 0, 0, 0.35);
		}
		// The second tier is a separate if, not an else, so it is tested even when the first tier
		// already fired from the other hand.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.TABOO_SECOND_ORDER_BODY_SHAPING_CURSE_STONE.get()) {
			// 2200 ticks is 110 seconds, 200 ticks shorter than the first tier.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 2200);
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkbrk -> {
					});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// Effects last 160 ticks, eight seconds, and the hunger amplifier drops to 17 (level
			// 18).
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 160, 255, false, false));
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 160, 17, false, false));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Scrape particles, 150 of them with a speed value of 40 instead of the 0.35 used for
			// fireworks.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.SCRAPE, x, (y + 1), z, 150, 0, 0, 0, 40);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.TABOO_SECOND_ORDER_BODY_SHAPING_CURSE_STONE.get()) {
			// Mirrors the main-hand numbers of this tier for a stone held in the off hand.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 2200);
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkbrk -> {
					});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.OFF_HAND, true);
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 160, 255, false, false));
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 160, 17, false, false));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.SCRAPE, x, (y + 1), z, 150, 0, 0, 0, 40);
		}
		// Third tier: 2000-tick cooldown (100 seconds), 320-tick effects (16 seconds) and hunger
		// amplifier 15.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.TABOO_THIRD_ORDER_BODY_SHAPING_CURSE_STONE.get()) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 2000);
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkbrk -> {
					});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 320, 255, false, false));
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 320, 15, false, false));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Uses a particle type from the mod's own registry, 150 particles with a speed value
			// of 1.5.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.BLUE_PARTICLE.get(), x, (y + 1), z, 150, 0, 0, 0, 1.5);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.TABOO_THIRD_ORDER_BODY_SHAPING_CURSE_STONE.get()) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 2000);
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkbrk -> {
					});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.OFF_HAND, true);
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 320, 255, false, false));
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 320, 15, false, false));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.BLUE_PARTICLE.get(), x, (y + 1), z, 150, 0, 0, 0, 1.5);
		}
		// Fourth tier: 1800-tick cooldown (90 seconds), 380-tick effects (19 seconds) and hunger
		// amplifier 13.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.TABOO_FOURTH_ORDER_BODY_SHAPING_CURSE_STONE.get()) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 1800);
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkbrk -> {
					});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 380, 255, false, false));
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 380, 13, false, false));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Purple mod particle with the same count of 150 and speed value of 1.5 as the third
			// tier.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.PURPLE_PARTICLE.get(), x, (y + 1), z, 150, 0, 0, 0, 1.5);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.TABOO_FOURTH_ORDER_BODY_SHAPING_CURSE_STONE.get()) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 1800);
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkbrk -> {
					});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.OFF_HAND, true);
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 380, 255, false, false));
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 380, 13, false, false));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.PURPLE_PARTICLE.get(), x, (y + 1), z, 150, 0, 0, 0, 1.5);
		}
		// Fifth tier: 1600-tick cooldown (80 seconds), 440-tick effects (22 seconds) and hunger
		// amplifier 11.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.TABOO_FIFTH_ORDER_BODY_SHAPING_CURSE_STONE.get()) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 1600);
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				// Looks up the everlasting enchantment in the world's enchantment registry.
				// getOrThrow throws if that key is absent, and the lookup runs only for
				// non-creative users. Any level above zero on the passed stack skips the
				// durability loss.
				if (itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("magic_stone:everlasting")))) == 0) {
					if (world instanceof ServerLevel _level)
						itemstack.hurtAndBreak(1, _level, null, _stkbrk -> {
						});
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// Regeneration at amplifier 255 for 440 ticks, the longest of the five tiers.
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 440, 255, false, false));
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 440, 11, false, false));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Wax-on particles, 150 of them with a speed value of 90.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.WAX_ON, x, (y + 1), z, 150, 0, 0, 0, 90);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.TABOO_FIFTH_ORDER_BODY_SHAPING_CURSE_STONE.get()) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 1600);
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				// Same everlasting check as the main-hand branch, again against the passed stack
				// rather than the off-hand slot.
				if (itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("magic_stone:everlasting")))) == 0) {
					if (world instanceof ServerLevel _level)
						itemstack.hurtAndBreak(1, _level, null, _stkbrk -> {
						});
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.OFF_HAND, true);
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 440, 255, false, false));
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 440, 11, false, false));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.WAX_ON, x, (y + 1), z, 150, 0, 0, 0, 90);
		}
	}

	/**
	 * Resolves the game mode from whichever side holds it: the server player's game mode manager,
	 * or, on the client, the player's entry in the connection's player list keyed by profile id.
	 */
	private static GameType getEntityGameType(Entity entity) {
		// The gameMode field exists on server players, so this branch covers every server-side
		// player.
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player _player && _player.level().isClientSide()) {
			// This path runs only when the player's level is client side, where the client
			// singleton and its connection are present.
			PlayerInfo _playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			// When no entry matches the profile id, control falls through to the null return.
			if (_playerInfo != null)
				return _playerInfo.getGameMode();
		}
		// Null covers non-player entities and unmatched client players; callers compare with ==,
		// so null counts as not creative.
		return null;
	}
}
