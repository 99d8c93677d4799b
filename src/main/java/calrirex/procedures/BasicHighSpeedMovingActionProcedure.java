/*
 * Gives an entity holding one of five curse stones a short, strong burst of Speed. Unless the
 * entity is null, the cast sound plays and a small puff of smoke is sent. The main hand is then
 * tested against each of the five tiers, and after that the off hand, as ten separate checks. Each
 * match puts the passed itemstack on cooldown, wears it by one point on the server, swings the
 * matching hand, sends tier-specific particles and adds Speed. Higher tiers give a shorter
 * cooldown and a longer, stronger Speed effect.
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

public class BasicHighSpeedMovingActionProcedure {
	/**
	 * The position only places the sound and particles. The tier checks read the entity's held
	 * items, but cooldown and wear always land on the itemstack argument.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity gets nothing, not even the sound.
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			// The null player argument means no nearby player is left out of the server broadcast;
			// on a client the sound plays only locally.
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z),
						BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1, false);
			}
		}
		// One smoke particle is sent from a server level only, 0.2 above the position, with a
		// spread of 0.2/0.1/0.2 and a speed of 0.1.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SMOKE, x, (y + 0.2), z, 1, 0.2, 0.1, 0.2, 0.1);
		// Tier one, main hand. A non-living entity reads as an empty stack, so it matches no tier.
		// The checks are not chained with else, but one item can match only one tier.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.BASIC_FIRST_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get())) {
			// Cooldowns are in ticks, so 100 is 5 seconds at the normal 20 ticks per second. Each
			// tier cuts 20 ticks, down to 20 ticks (1 second) at tier five.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 100);
			// Wear is applied only on the server, and the empty callback means nothing extra runs
			// when the stack breaks.
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {});
			{
				// This cast always succeeds, because matching above already required a
				// LivingEntity. The true flag also sends the swing to the swinging player.
				LivingEntity _entity = (LivingEntity) entity;
				if (_entity != null) {
					_entity.swing(InteractionHand.MAIN_HAND, true);
				}
			}
			// The offsets are zero, so the 0.35 speed alone scatters the 100 sparks.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, (y + 1), z, 100, 0, 0, 0, 0.35);
			// The effect is added on the server only. Amplifier 9 is Speed level 10 and lasts 6
			// ticks. With the ambient and visible flags both false, the effect shows no swirl
			// particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 6, 9, false, false));
		}
		// Tier two: 80-tick cooldown, and Speed level 20 (amplifier 19) for 10 ticks.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.BASIC_SECOND_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get())) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 80);
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {});
			{
				LivingEntity _entity = (LivingEntity) entity;
				if (_entity != null) {
					_entity.swing(InteractionHand.MAIN_HAND, true);
				}
			}
			// A speed of 40 flings these 150 scrape particles much farther than tier one's 0.35.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.SCRAPE, x, (y + 1), z, 150, 0, 0, 0, 40);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 10, 19, false, false));
		}
		// Tier three: 60-tick cooldown, and Speed level 30 (amplifier 29) for 16 ticks. Each tier
		// raises the amplifier by 10.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.BASIC_THIRD_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get())) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 60);
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {});
			{
				LivingEntity _entity = (LivingEntity) entity;
				if (_entity != null) {
					_entity.swing(InteractionHand.MAIN_HAND, true);
				}
			}
			// Uses the mod's blue particle type, 150 particles at speed 1.5.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.BLUE_PARTICLE.get(), x, (y + 1), z, 150, 0, 0, 0, 1.5);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 16, 29, false, false));
		}
		// Tier four: 40-tick cooldown, and Speed level 40 (amplifier 39) for 32 ticks.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.BASIC_FOURTH_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get())) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 40);
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {});
			{
				LivingEntity _entity = (LivingEntity) entity;
				if (_entity != null) {
					_entity.swing(InteractionHand.MAIN_HAND, true);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.PURPLE_PARTICLE.get(), x, (y + 1), z, 150, 0, 0, 0, 1.5);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 32, 39, false, false));
		}
		// Tier five: 20-tick cooldown, and Speed level 50 (amplifier 49) for 40 ticks. This is the
		// only tier whose wear depends on conditions.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.BASIC_FIFTH_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get())) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 20);
			// Wear applies only if the stack's everlasting enchantment level is 0, which covers an
			// absent enchantment. getOrThrow throws if that enchantment is not in the world's
			// registry.
			if (((itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("magic_stone:everlasting")))))) == 0) {
				// A null game type, as for a non-player, is not CREATIVE, so that entity's stack
				// still wears.
				if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
					if (world instanceof ServerLevel _level)
						itemstack.hurtAndBreak(1, _level, null, _stkprov -> {});
				}
			}
			{
				LivingEntity _entity = (LivingEntity) entity;
				if (_entity != null) {
					_entity.swing(InteractionHand.MAIN_HAND, true);
				}
			}
			// The wax-on particles use a speed of 90, the widest scatter of any tier.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.WAX_ON, x, (y + 1), z, 150, 0, 0, 0, 90);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 40, 49, false, false));
		}
		// The off-hand blocks repeat the five tiers with the same numbers but swing OFF_HAND. If
		// both hands hold stones, both blocks run, main hand first. The passed itemstack then gets
		// two cooldown calls and up to two points of wear.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.BASIC_FIRST_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get())) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 100);
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {});
			{
				LivingEntity _entity = (LivingEntity) entity;
				if (_entity != null) {
					_entity.swing(InteractionHand.OFF_HAND, true);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, (y + 1), z, 100, 0, 0, 0, 0.35);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 6, 9, false, false));
		}
		// Tier two, off hand.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.BASIC_SECOND_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get())) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 80);
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {});
			{
				LivingEntity _entity = (LivingEntity) entity;
				if (_entity != null) {
					_entity.swing(InteractionHand.OFF_HAND, true);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.SCRAPE, x, (y + 1), z, 150, 0, 0, 0, 40);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 10, 19, false, false));
		}
		// Tier three, off hand.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.BASIC_THIRD_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get())) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 60);
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {});
			{
				LivingEntity _entity = (LivingEntity) entity;
				if (_entity != null) {
					_entity.swing(InteractionHand.OFF_HAND, true);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.BLUE_PARTICLE.get(), x, (y + 1), z, 150, 0, 0, 0, 1.5);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 16, 29, false, false));
		}
		// Tier four, off hand.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.BASIC_FOURTH_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get())) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 40);
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {});
			{
				LivingEntity _entity = (LivingEntity) entity;
				if (_entity != null) {
					_entity.swing(InteractionHand.OFF_HAND, true);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(CalriRexModParticleTypes.PURPLE_PARTICLE.get(), x, (y + 1), z, 150, 0, 0, 0, 1.5);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 32, 39, false, false));
		}
		// Tier five, off hand, with the same wear conditions as the main-hand block.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.BASIC_FIFTH_ORDER_HIGH_SPEED_MOVING_CURSE_STONE.get())) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack, 20);
			if (((itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("magic_stone:everlasting")))))) == 0) {
				if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
					if (world instanceof ServerLevel _level)
						itemstack.hurtAndBreak(1, _level, null, _stkprov -> {});
				}
			}
			{
				LivingEntity _entity = (LivingEntity) entity;
				if (_entity != null) {
					_entity.swing(InteractionHand.OFF_HAND, true);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.WAX_ON, x, (y + 1), z, 150, 0, 0, 0, 90);
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 40, 49, false, false));
		}
	}

	// Returns null when the game mode of the entity cannot be determined.
	private static GameType getEntityGameType(Entity entity) {
		// On the server, the mode comes from the player's own game mode handler.
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player _player && _player.level().isClientSide()) {
			// On a client, the mode is read from the player-list entry for this player's profile
			// UUID.
			PlayerInfo _playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			// If the entry is absent, the lookup falls through to null.
			if (_playerInfo != null)
				return _playerInfo.getGameMode();
		}
		return null;
	}
}
