/*
 * Hostile mob for the third-order sorcerer, defined only by a zero experience reward and the base
 * attributes in createAttributes.
 */
package calrirex.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ThirdOrderSorcererEntity extends Monster {
	public ThirdOrderSorcererEntity(EntityType<ThirdOrderSorcererEntity> type, Level world) {
		super(type, world);
		// Killing it gives no experience. AI stays enabled.
		xpReward = 0;
		setNoAi(false);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// 0.3 is the base movement attribute value, the same figure every mob class in these files
		// uses.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		// Three points is what a melee hit deals before armor, enchantments and effects change it.
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		return builder;
	}
}
