/*
 * Handles use of a magic nullifying-field stone, checking five stone tiers in turn. For each tier
 * it looks at the main hand first and at the off hand only when the main hand does not match. On a
 * match it swings that hand and sets the user's MAGIC_NULLIFYING_FIELD base value to the tier's
 * strength (5, 10, 15, 20 or 25). It also emits particles and the cast sound, puts cooldowns on
 * the used stack and the other four tiers, and damages the passed stack by one unless the user is
 * in creative mode. The five tier checks are separate ifs rather than one chain, so a main hand of
 * one tier and an off hand of another both run, and the later tier's attribute value is the one
 * left. getEntityGameType supplies the game mode for the creative test on both server and client.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MagicNullifyingFieldRightActionProcedure {
	/**
	 * The x, y, z arguments place the particles and sound; they are not read from the entity. The
	 * itemstack argument is the stack that gets the cooldown and durability loss, while the tier
	 * tests look at what the entity holds in each hand.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity leaves before any effect; no later step checks for null again.
		if (entity == null)
			return;
		// A non-living entity yields ItemStack.EMPTY here, whose item never equals a stone, so
		// such an entity falls through every tier without effect.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()) {
			// The true flag also sends the swing animation to the swinging player, not only to
			// others watching.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// Entities without this attribute skip the change but still get particles, sound,
			// cooldowns and damage. setBaseValue replaces the base rather than adding to it, so
			// casting tier one twice still leaves 5.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD))
				_livingEntity.getAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD).setBaseValue(5);
			{
				// Particles are sent only from the server side, which relays them to clients. With
				// all three offsets at 0, the 100 firework particles start at one point a block
				// above y, and 0.35 is passed as their speed.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FIREWORK, x, (y + 1), z, 100, 0, 0, 0, 0.35);
			}
			{
				// Each side does its own part of the sound. A client plays it only for itself,
				// while the server broadcasts it to nearby players; the null player argument means
				// no one is excluded.
				Level _level = world instanceof Level _l ? _l : null;
				if (_level != null)
					if (_level.isClientSide()) {
						// ResourceLocation.parse throws on a malformed id, so the sound id string
						// must stay valid.
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1, false);
					} else {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1);
					}
			}
			// 400 ticks is 20 seconds at the standard 20 ticks per second. This locks the used
			// stack's item.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(itemstack, 400);
			// A new ItemStack is built only to name the item for the cooldown; the stack itself is
			// not kept.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 400);
			// Locking every other tier too means a player cannot switch to another nullifying
			// stone while this one recharges.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 400);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 400);
			// After this, all five tiers share the same 400-tick lockout.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 400);
			// getEntityGameType returns null for non-players and unknown players, and null is not
			// CREATIVE, so those users do take damage.
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				// Durability is removed only on the server. The null player and empty break
				// callback mean nothing extra happens when the stack breaks.
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkp -> {
					});
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()) {
			// Reached only when the main hand is not a first-order stone; this is a mirror of the
			// main-hand branch with the off-hand swing.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.OFF_HAND, true);
			// Same strength of 5 as the main-hand path.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD))
				_livingEntity.getAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD).setBaseValue(5);
			{
				// Same firework burst as the main-hand path, also server side only.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FIREWORK, x, (y + 1), z, 100, 0, 0, 0, 0.35);
			}
			{
				// Client and server each play the sound in their own way, as above.
				Level _level = world instanceof Level _l ? _l : null;
				if (_level != null)
					if (_level.isClientSide()) {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1, false);
					} else {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1);
					}
			}
			// The off-hand path uses the same 400-tick lockout on all five tiers.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(itemstack, 400);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 400);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 400);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 400);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 400);
			// A non-creative user loses one durability point from the passed stack, not from
			// whichever hand matched.
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkp -> {
					});
			}
		}
		// Starts a new independent check, so a first-order stone in one hand does not stop a
		// second-order stone in the other from also firing.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()) {
			// Main-hand swing for the second tier.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// Second tier strength is 10; if the first tier also ran this call, this value
			// overwrites its 5.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD))
				_livingEntity.getAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD).setBaseValue(10);
			{
				// 150 scrape particles with zero spread; 40 is passed as the speed argument.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SCRAPE, x, (y + 1), z, 150, 0, 0, 0, 40);
			}
			{
				// Sound handling is identical for every tier.
				Level _level = world instanceof Level _l ? _l : null;
				if (_level != null)
					if (_level.isClientSide()) {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1, false);
					} else {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1);
					}
			}
			// 500 ticks is 25 seconds for the second tier.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(itemstack, 500);
			// The first tier is now locked for 500 ticks, even if an earlier branch this call set
			// it to 400.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			// Same creative test as the first tier: non-players and unlisted players are treated
			// as non-creative.
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkp -> {
					});
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()) {
			// Off-hand mirror for the second tier, run only if the main hand is not second order.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.OFF_HAND, true);
			// Strength 10, as in the main-hand path.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD))
				_livingEntity.getAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD).setBaseValue(10);
			{
				// Same scrape burst as the main-hand path.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SCRAPE, x, (y + 1), z, 150, 0, 0, 0, 40);
			}
			{
				// Sound step as before.
				Level _level = world instanceof Level _l ? _l : null;
				if (_level != null)
					if (_level.isClientSide()) {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1, false);
					} else {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1);
					}
			}
			// Second-tier off-hand cooldowns match the main-hand values of 500 ticks.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(itemstack, 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			// Damage goes to the passed stack on the server only.
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkp -> {
					});
			}
		}
		// Third tier: strength 15, with a longer lock on the used item than on the others.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()) {
			// Main-hand swing for the third tier.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// Overwrites any lower tier's value set earlier in this call.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD))
				_livingEntity.getAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD).setBaseValue(15);
			{
				// BLUE_PARTICLE is a registry holder, so .get() must run after registration has
				// finished.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(CalriRexModParticleTypes.BLUE_PARTICLE.get(), x, (y + 1), z, 150, 0, 0, 0, 1.5);
			}
			{
				// Sound step as before.
				Level _level = world instanceof Level _l ? _l : null;
				if (_level != null)
					if (_level.isClientSide()) {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1, false);
					} else {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1);
					}
			}
			// The used stack is locked for 600 ticks (30 s), while the four other tiers below get
			// 500 (25 s). For example, after a third-order cast a first-order stone is usable 5
			// seconds before the third-order one.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(itemstack, 600);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			// Non-creative users lose one durability point, on the server only.
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkp -> {
					});
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()) {
			// Off-hand mirror for the third tier.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.OFF_HAND, true);
			// Strength 15 for the off hand as well.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD))
				_livingEntity.getAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD).setBaseValue(15);
			{
				// Same blue burst: 150 particles at speed 1.5.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(CalriRexModParticleTypes.BLUE_PARTICLE.get(), x, (y + 1), z, 150, 0, 0, 0, 1.5);
			}
			{
				// Sound step as before.
				Level _level = world instanceof Level _l ? _l : null;
				if (_level != null)
					if (_level.isClientSide()) {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1, false);
					} else {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1);
					}
			}
			// Same 600 and 500 split as the main-hand path.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(itemstack, 600);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			// Creative test as for the other tiers.
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkp -> {
					});
			}
		}
		// Fourth tier: strength 20, with the used item locked for 700 ticks (35 s) and the others
		// for 500.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()) {
			// Main-hand swing for the fourth tier.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// Overwrites any lower tier's value set earlier in this call.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD))
				_livingEntity.getAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD).setBaseValue(20);
			{
				// PURPLE_PARTICLE is another registry holder, resolved here with .get().
				if (world instanceof ServerLevel _level)
					_level.sendParticles(CalriRexModParticleTypes.PURPLE_PARTICLE.get(), x, (y + 1), z, 150, 0, 0, 0, 1.5);
			}
			{
				// Sound step as before.
				Level _level = world instanceof Level _l ? _l : null;
				if (_level != null)
					if (_level.isClientSide()) {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1, false);
					} else {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1);
					}
			}
			// 700 ticks on the used stack; the other four tiers below stay at 500.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(itemstack, 700);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			// Durability loss only outside creative and only on the server.
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkp -> {
					});
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()) {
			// Off-hand mirror for the fourth tier.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.OFF_HAND, true);
			// Strength 20 for the off hand as well.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD))
				_livingEntity.getAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD).setBaseValue(20);
			{
				// Same purple burst as the main-hand path.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(CalriRexModParticleTypes.PURPLE_PARTICLE.get(), x, (y + 1), z, 150, 0, 0, 0, 1.5);
			}
			{
				// Sound step as before.
				Level _level = world instanceof Level _l ? _l : null;
				if (_level != null)
					if (_level.isClientSide()) {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1, false);
					} else {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1);
					}
			}
			// Same 700 and 500 split as the main-hand path.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(itemstack, 700);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			// Creative test as for the other tiers.
			if (!(getEntityGameType(entity) == GameType.CREATIVE)) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkp -> {
					});
			}
		}
		// Fifth tier: strength 25, with an 800-tick (40 s) lock on the used item and 500 on the
		// others. Unlike the lower tiers, its durability check also reads an enchantment.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()) {
			// Main-hand swing for the fifth tier.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// Being the last check, this value stands if the fifth tier matches at all.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD))
				_livingEntity.getAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD).setBaseValue(25);
			{
				// 150 wax-on particles with zero spread; 90 is passed as the speed argument.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.WAX_ON, x, (y + 1), z, 150, 0, 0, 0, 90);
			}
			{
				// Sound step as before.
				Level _level = world instanceof Level _l ? _l : null;
				if (_level != null)
					if (_level.isClientSide()) {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1, false);
					} else {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1);
					}
			}
			// 800 ticks on the used stack; the other four tiers below get 500.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(itemstack, 800);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			// Stones with the everlasting enchantment take no durability damage
			if (!((itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("magic_stone:everlasting")))) != 0) || (getEntityGameType(entity) == GameType.CREATIVE))) {
				// By De Morgan, damage happens only when the everlasting level is 0 and the user
				// is not creative. For example, a level 1 stone in survival takes no damage.
				// getOrThrow throws if magic_stone:everlasting is not in the enchantment registry,
				// so that entry must exist whenever this branch runs.
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkp -> {
					});
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == CalriRexModItems.MASTER_LEVEL_FIFTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()) {
			// Off-hand mirror for the fifth tier.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.OFF_HAND, true);
			// Strength 25 for the off hand as well.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD))
				_livingEntity.getAttribute(CalriRexModAttributes.MAGIC_NULLIFYING_FIELD).setBaseValue(25);
			{
				// Same wax-on burst as the main-hand path.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.WAX_ON, x, (y + 1), z, 150, 0, 0, 0, 90);
			}
			{
				// Sound step as before.
				Level _level = world instanceof Level _l ? _l : null;
				if (_level != null)
					if (_level.isClientSide()) {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1, false);
					} else {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1);
					}
			}
			// Same 800 and 500 split as the main-hand path.
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(itemstack, 800);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FIRST_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_SECOND_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_THIRD_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			if (entity instanceof Player)
				((Player) entity).getCooldowns().addCooldown(new ItemStack(CalriRexModItems.MASTER_LEVEL_FOURTH_ORDER_MAGIC_NULLIFYING_FIELD_MAGIC_STONE.get()), 500);
			// The same enchantment and creative test as the main-hand path. It reads the passed
			// itemstack, not the off-hand stack, and throws the same way when the enchantment is
			// not registered.
			if (!((itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("magic_stone:everlasting")))) != 0) || (getEntityGameType(entity) == GameType.CREATIVE))) {
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkp -> {
					});
			}
		}
	}

	// Server side reads the game mode directly, client side looks it up in the player list
	private static GameType getEntityGameType(Entity entity) {
		// A server player holds its own game mode, so no lookup is needed.
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		else if (entity.level().isClientSide() && entity instanceof Player _player) {
			// On the client, the game mode comes from the connection's player list, found by
			// profile UUID, so it works for any listed player, not only the local one.
			PlayerInfo _playerinfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			// A player missing from the list falls through to the null result.
			if (_playerinfo != null)
				return _playerinfo.getGameMode();
		}
		// Reached for non-player entities, for server-side players that are not ServerPlayer, and
		// for unlisted clients. Callers compare the result with CREATIVE, so null counts as not
		// creative.
		return null;
	}
}
