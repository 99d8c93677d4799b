/*
 * Casts a magical-aura effect for an entity: enchant particles and a spell sound at the given
 * point, then healing and growth of the entity's MAGICAL_AURA_VALUE base. The work runs as five
 * tier checks in sequence, and each tier compares the MAGIC_BODY base value against its own
 * threshold. Tiers one to four require MAGIC_BODY at most 1, 2, 3 or 4, while tier five requires
 * it to be at least 5. When a tier's condition passes, holding that tier's aura item heals the
 * entity and adds that tier's bonus. When it fails, the aura value gains 1 instead. Because the
 * tiers are independent ifs, one call can apply several tiers, and each tier reads the value the
 * previous one wrote.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;
import calrirex.init.CalriRexModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Stateless holder: all behaviour lives in the static execute method, so nothing carries over
 * between calls except what is written onto the entity's attributes and health.
 */
public class MagicalAuraActionProcedure {
	/**
	 * The coordinates only place the particles and sound. All attribute, item and health reads and
	 * writes go through the entity. A non-living entity therefore gets the effects and nothing
	 * else, because every later step needs a LivingEntity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity skips everything, including the particles and sound.
		if (entity == null)
			return;
		// Only a ServerLevel can broadcast particles. This spawns 10 enchant particles one block
		// above y with zero spread and speed 3, and on the client this step does nothing.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.ENCHANT, x, (y + 1), z, 10, 0, 0, 0, 3);
		// Sound is handled on both sides so that it is heard whichever side calls this. The sound
		// event is looked up from the sound registry by its id each time.
		if (world instanceof Level _level) {
			// Passing a null player to playSound on the server sends the sound to every nearby
			// client, including the caster's own.
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z),
						BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")), SoundSource.VOICE, 1, 1);
			} else {
				// On the client the sound is played only locally, with no distance delay.
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:cast_magic_spell")),
						SoundSource.VOICE, 1, 1, false);
			}
		}
		// Per tier: within the magic body limit, a held aura of that tier heals and adds aura value; beyond it, aura value grows by 1
		if ((entity instanceof LivingEntity _livEnt0
				&& _livEnt0.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt0.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0) <= 1) {
			// The main hand is checked first, and the offhand is checked only in the else branch.
			// Holding this tier's item in both hands therefore grants the bonus once, not twice.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.FIRST_ORDER_MAGICAL_AURA
					.get()) {
				// Target health is 110% of max health. LivingEntity.setHealth clamps to the range
				// 0 to max health, so in practice this restores full health.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)
							+ 0.1 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
				// This is a read-modify-write of the base value: it reads the current base, adds 4
				// and writes the sum back. An entity without the attribute is left unchanged, and
				// no exception is thrown.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 4));
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.FIRST_ORDER_MAGICAL_AURA
					.get()) {
				// The offhand path mirrors the main-hand path exactly: heal to 110% of max, then
				// add 4.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)
							+ 0.1 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 4));
			}
		} else {
			// Reached when MAGIC_BODY is above 1, even when no aura item is held. For example,
			// body 3 passes through here and adds 1.
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
				_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
						.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 1));
		}
		// The threshold check is repeated for tier two, independent of the tier-one result. A
		// missing MAGIC_BODY attribute reads as 0, so it passes all four "at most" checks.
		if ((entity instanceof LivingEntity _livEnt1
				&& _livEnt1.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt1.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0) <= 2) {
			// Main hand is checked before offhand for the second-order item, as in tier one.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.SECOND_ORDER_MAGICAL_AURA
					.get()) {
				// Heals to 120% of max health, which is clamped to max health.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)
							+ 0.2 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
				// A second-order aura adds 20 to the aura value, building on any amount tier one
				// already added in this call.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 20));
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.SECOND_ORDER_MAGICAL_AURA
					.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)
							+ 0.2 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 20));
			}
		} else {
			// Reached for MAGIC_BODY above 2, where the aura value gains 1.
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
				_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
						.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 1));
		}
		// Worked case: with body 3 and a third-order item in hand, tiers one and two each add 1
		// and tier three adds 60. Tier four adds nothing without its item, and tier five adds 1,
		// for a total gain of 63.
		if ((entity instanceof LivingEntity _livEnt1
				&& _livEnt1.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt1.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0) <= 3) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.THIRD_ORDER_MAGICAL_AURA
					.get()) {
				// Heals to 130% of max health, which is clamped to max health.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)
							+ 0.3 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
				// A third-order aura adds 60.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 60));
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.THIRD_ORDER_MAGICAL_AURA
					.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)
							+ 0.3 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 60));
			}
		} else {
			// Reached for MAGIC_BODY above 3, where the aura value gains 1.
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
				_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
						.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 1));
		}
		// Tier four passes for any MAGIC_BODY up to 4, including fractional values such as 3.5.
		if ((entity instanceof LivingEntity _livEnt1
				&& _livEnt1.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt1.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0) <= 4) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.FOURTH_ORDER_MAGICAL_AURA
					.get()) {
				// Heals to 140% of max health, which is clamped to max health.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)
							+ 0.4 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
				// A fourth-order aura adds 100.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 100));
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.FOURTH_ORDER_MAGICAL_AURA
					.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)
							+ 0.4 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 100));
			}
		} else {
			// Reached for MAGIC_BODY above 4, where the aura value gains 1.
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
				_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
						.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 1));
		}
		// Unlike tiers one to four, this tier tests "at least 5". A body of 4.5 fails both this
		// check and tier four's, so each of them adds 1. A body of 5 or more fails all four
		// earlier tiers, so the base gain is already 4 before this tier.
		if ((entity instanceof LivingEntity _livEnt1
				&& _livEnt1.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY)
						? _livEnt1.getAttribute(CalriRexModAttributes.MAGIC_BODY).getBaseValue()
						: 0) >= 5) {
			// Only the fifth-order item is checked here. Lower-tier items held at body 5 or more
			// earn only the +1 gains.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.FIFTH_ORDER_MAGICAL_AURA
					.get()) {
				// Heals to 150% of max health, which is clamped to max health.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)
							+ 0.5 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
				// A fifth-order aura adds 200. For example, body 5 with this item in hand gains 4
				// from the earlier tiers plus 200, for 204 in total.
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 200));
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == CalriRexModItems.FIFTH_ORDER_MAGICAL_AURA
					.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)
							+ 0.5 * (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
				if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
							.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 200));
			}
		} else {
			// This branch runs for any MAGIC_BODY below 5, including a missing attribute. Every
			// call at low body therefore adds at least 1, even with empty hands.
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
				_livEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE)
						.setBaseValue(((entity instanceof LivingEntity _auraEnt && _auraEnt.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE) ? _auraEnt.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue() : 0) + 1));
		}
	}
}
