/*
 * Refreshes a short hidden SPACE_MENDING effect on the given entity and then, by chance, fires a
 * ring of eight DimensionTearingShellsEntity projectiles outward from the point x, y, z. The
 * amplifier of the entity's DIMENSION_TEARING_ENERGY_BURST effect picks one of five tiers, and
 * each higher tier raises both the firing chance and the launch speed. Each projectile is built
 * with a plain arrow stack from createArrowWeaponItemStack and configured by initArrowProjectile
 * with the entity as owner. It is then positioned, launched and added to the level. Projectiles
 * spawn only when the level is a ServerLevel.
 */
package calrirex.procedures;

import calrirex.entity.DimensionTearingShellsEntity;
import calrirex.init.CalriRexModEntities;
import calrirex.init.CalriRexModMobEffects;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only static methods and no fields, so calls for different entities share no state.
 */
public class DimensionTearingEffectActionProcedure {
	/**
	 * Takes the level, the point the projectiles start from and the entity whose effect amplifier
	 * picks the tier. The coordinates are used as given and need not match the entity's own
	 * position. A non-null entity that is not a LivingEntity gets no effect and is treated as
	 * amplifier 0.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Applied only on the logical server, which is checked through the entity's own level
		// rather than the world argument. The effect lasts 60 ticks (three seconds at 20 ticks per
		// second) at amplifier 0, and the two false flags make it non-ambient and hide its
		// particles, so repeated calls keep it topped up.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(CalriRexModMobEffects.SPACE_MENDING, 60, 0, false, false));
		// Reads the burst amplifier, falling back to 0 when the entity is not living or lacks the
		// effect, so such an entity lands in this lowest tier and can still fire. The same
		// expression is evaluated again for each tier below; the tests are 0, 1, 2, 3 and at least
		// 4, so at most one passes and a call fires at most one ring of eight.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.DIMENSION_TEARING_ENERGY_BURST) ? _livEnt.getEffect(CalriRexModMobEffects.DIMENSION_TEARING_ENERGY_BURST).getAmplifier() : 0 : 0) == 0) {
			// Tier 0 fires with a 10 percent chance per call: Math.random returns a value in [0,
			// 1), so only values below 0.1 pass, about one ring per ten calls on average.
			if (Math.random() < 0.1) {
				// Each of the eight spawns repeats the ServerLevel pattern match; on a client
				// level all eight fail and nothing spawns, even though the chance roll above has
				// already been made.
				if (world instanceof ServerLevel projectileLevel) {
					// Builds one projectile at the origin with a fresh plain arrow stack, then
					// initArrowProjectile sets the entity as owner, base damage 1000, silence, no
					// fire, no critical state and no pickup. The constructor position is replaced
					// by setPos on the next line.
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					// Setting the position before addFreshEntity makes the projectile join the
					// level at x, y, z instead of at the origin.
					_entityToSpawn.setPos(x, y, z);
					// shoot normalizes the direction before scaling it by the speed, so (0, 0.5,
					// 1) becomes about (0, 0.447, 0.894), a launch about 26.6 degrees above
					// horizontal toward positive z at 1.5 blocks per tick. The last argument, 1,
					// adds a small random spread.
					_entityToSpawn.shoot(0, 0.5, 1, 1.5f, 1);
					// Added only after owner, position and motion are set, so the level receives a
					// fully configured projectile.
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					// The first four shots point along positive z, positive x, negative z and
					// negative x with the same upward part, forming a cross around the point.
					_entityToSpawn.shoot(1, 0.5, 0, 1.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(0, 0.5, -1, 1.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-1, 0.5, 0, 1.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					// The last four shots use the diagonals: (0.5, 0.5, 0.5) normalizes to about
					// (0.577, 0.577, 0.577), about 35.3 degrees above horizontal, steeper than the
					// cardinal shots, while the speed stays the same.
					_entityToSpawn.shoot(0.5, 0.5, 0.5, 1.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(0.5, 0.5, -0.5, 1.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-0.5, 0.5, 0.5, 1.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-0.5, 0.5, -0.5, 1.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
		}
		// Amplifier 1 tier: the same eight directions, with the chance raised to 15 percent and
		// the speed to 1.75. Across the five tiers the chance is 0.1 plus 0.05 per tier and the
		// speed is 1.5 plus 0.25 per tier.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.DIMENSION_TEARING_ENERGY_BURST) ? _livEnt.getEffect(CalriRexModMobEffects.DIMENSION_TEARING_ENERGY_BURST).getAmplifier() : 0 : 0) == 1) {
			// The roll happens only after the tier test passes, so a call draws at most one random
			// number for spawning.
			if (Math.random() < 0.15) {
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					// At speed 1.75 the cardinal shot toward positive z starts at about (0, 0.783,
					// 1.565) blocks per tick.
					_entityToSpawn.shoot(0, 0.5, 1, 1.75f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(1, 0.5, 0, 1.75f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(0, 0.5, -1, 1.75f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-1, 0.5, 0, 1.75f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(0.5, 0.5, 0.5, 1.75f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(0.5, 0.5, -0.5, 1.75f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-0.5, 0.5, 0.5, 1.75f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-0.5, 0.5, -0.5, 1.75f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
		}
		// Amplifier 2 tier: 20 percent chance and speed 2, matching the formula 0.1 + 0.05 × 2 and
		// 1.5 + 0.25 × 2.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.DIMENSION_TEARING_ENERGY_BURST) ? _livEnt.getEffect(CalriRexModMobEffects.DIMENSION_TEARING_ENERGY_BURST).getAmplifier() : 0 : 0) == 2) {
			if (Math.random() < 0.2) {
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					// The integer 2 widens to float, the same as 2f; the cardinal velocity here is
					// about (0, 0.894, 1.789) blocks per tick.
					_entityToSpawn.shoot(0, 0.5, 1, 2, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(1, 0.5, 0, 2, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(0, 0.5, -1, 2, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-1, 0.5, 0, 2, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(0.5, 0.5, 0.5, 2, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(0.5, 0.5, -0.5, 2, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-0.5, 0.5, 0.5, 2, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-0.5, 0.5, -0.5, 2, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
		}
		// Amplifier 3 tier: 25 percent chance and speed 2.25.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.DIMENSION_TEARING_ENERGY_BURST) ? _livEnt.getEffect(CalriRexModMobEffects.DIMENSION_TEARING_ENERGY_BURST).getAmplifier() : 0 : 0) == 3) {
			if (Math.random() < 0.25) {
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(0, 0.5, 1, 2.25f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(1, 0.5, 0, 2.25f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(0, 0.5, -1, 2.25f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-1, 0.5, 0, 2.25f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					// At 2.25 each component of a diagonal shot is about 0.577 × 2.25, roughly
					// 1.299 blocks per tick.
					_entityToSpawn.shoot(0.5, 0.5, 0.5, 2.25f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(0.5, 0.5, -0.5, 2.25f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-0.5, 0.5, 0.5, 2.25f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-0.5, 0.5, -0.5, 2.25f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
		}
		// Uses at least 4 rather than equality, so every amplifier of 4 or more shares this last
		// tier with a 30 percent chance and speed 2.5; a higher amplifier changes nothing further.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CalriRexModMobEffects.DIMENSION_TEARING_ENERGY_BURST) ? _livEnt.getEffect(CalriRexModMobEffects.DIMENSION_TEARING_ENERGY_BURST).getAmplifier() : 0 : 0) >= 4) {
			// At 30 percent, about three calls in ten fire a ring at this tier.
			if (Math.random() < 0.3) {
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					// At 2.5 the cardinal shot leaves at about (0, 1.118, 2.236) blocks per tick.
					_entityToSpawn.shoot(0, 0.5, 1, 2.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(1, 0.5, 0, 2.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(0, 0.5, -1, 2.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-1, 0.5, 0, 2.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(0.5, 0.5, 0.5, 2.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(0.5, 0.5, -0.5, 2.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-0.5, 0.5, 0.5, 2.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initArrowProjectile(new DimensionTearingShellsEntity(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), 0, 0, 0, projectileLevel, createArrowWeaponItemStack(projectileLevel, 0, (byte) -25)), entity, 1000, true, false, false, AbstractArrow.Pickup.DISALLOWED);
					_entityToSpawn.setPos(x, y, z);
					_entityToSpawn.shoot(-0.5, 0.5, -0.5, 2.5f, 1);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
		}
	}

	/**
	 * Configures an already constructed arrow and returns the same instance, which the caller
	 * stores as a Projectile. Every call from execute passes silent true, setFire false and
	 * doCriticalParticles false, so only owner, damage, silence and pickup change.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean setFire, boolean doCriticalParticles, AbstractArrow.Pickup pickupStatus) {
		// Records the triggering entity as the projectile's owner; execute returns on a null
		// entity first, so the shooter passed here is never null.
		entityToSpawn.setOwner(shooter);
		// Stored as given; execute passes 1000 for every shot.
		entityToSpawn.setBaseDamage(damage);
		// This flag only makes the arrow silent and has no other effect here.
		if (silent)
			entityToSpawn.setSilent(true);
		// Runs only when setFire is true, which execute never passes; with true it would set the
		// arrow burning for 100 seconds.
		if (setFire)
			entityToSpawn.igniteForSeconds(100);
		// Stays off for these shots because execute passes false.
		if (doCriticalParticles)
			entityToSpawn.setCritArrow(true);
		// DISALLOWED keeps players from collecting the projectile as an item after it lands.
		entityToSpawn.pickup = pickupStatus;
		return entityToSpawn;
	}

	/**
	 * Builds the item stack handed to each projectile's constructor. A positive level adds the
	 * matching enchantment from the level's registry, and zero or a negative level skips it.
	 * execute passes knockback 0 and pierce -25, so both checks fail and each stack is a plain
	 * arrow.
	 */
	private static ItemStack createArrowWeaponItemStack(Level level, int knockbackLevel, byte pierceLevel) {
		// A new stack of one arrow on every call, so no two projectiles share a stack.
		ItemStack weaponItemStack = new ItemStack(Items.ARROW);
		if (knockbackLevel > 0)
			weaponItemStack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), knockbackLevel);
		// pierceLevel is a signed byte ranging from -128 to 127, so the cast of -25 stays
		// negative; only 1 to 127 add Piercing.
		if (pierceLevel > 0)
			weaponItemStack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PIERCING), pierceLevel);
		return weaponItemStack;
	}
}
