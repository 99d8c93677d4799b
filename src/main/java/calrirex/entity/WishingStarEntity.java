/*
 * Tamable animal for the wishing star that cannot be fed or bred and gives no experience. On every
 * server-side hurt it calls WishingStarHurtActionProcedure with itself and the damage's causing
 * entity, before normal damage applies.
 */
package calrirex.entity;

import calrirex.procedures.WishingStarHurtActionProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WishingStarEntity extends TamableAnimal {
	public WishingStarEntity(EntityType<WishingStarEntity> type, Level world) {
		super(type, world);
		// Killing it gives no experience. AI stays enabled.
		xpReward = 0;
		setNoAi(false);
	}

	@Override
	public boolean isFood(ItemStack stack) {
		// No item counts as food, so the Animal feeding path that would start breeding is never
		// entered.
		return false;
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		// No offspring is defined; together with isFood this keeps breeding from ever producing a
		// baby.
		return null;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// getEntity() is the attacker, or a projectile's shooter; it is null for sourceless damage
		// such as falling, so the procedure can receive null.
		WishingStarHurtActionProcedure.execute(level, this, damagesource.getEntity());
		return super.hurtServer(level, damagesource, amount);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		return builder;
	}
}
