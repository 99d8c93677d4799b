/*
 * Tamable mount that can be neither fed nor bred; player interaction decides ownership and riding,
 * and a procedure runs on it once spawn setup is done. Its attributes match the other mobs here
 * except for 200 health.
 */
package calrirex.entity;

import javax.annotation.Nullable;

import calrirex.procedures.GiantSlaveTimerActionProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class MagicalConstructGiantEntity extends TamableAnimal {
	public MagicalConstructGiantEntity(EntityType<MagicalConstructGiantEntity> type, Level world) {
		super(type, world);
		// Killing it gives no experience. AI stays enabled.
		xpReward = 0;
		setNoAi(false);
	}

	/**
	 * No item counts as food, so the feeding and breeding paths of the base Animal interaction
	 * never trigger.
	 */
	@Override
	public boolean isFood(ItemStack stack) {
		return false;
	}

	/**
	 * Returning null means no offspring is ever produced.
	 */
	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	/**
	 * The first player to use a giant with no owner becomes its owner; its owner rides it.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// tame records this player as owner, so the check below passes for the same player. Trace:
		// player A uses an unowned giant, becomes owner and mounts; player B using it later falls
		// through to super.mobInteract.
		if (getOwnerUUID() == null)
			tame(sourceentity);
		// equals returns false on a null owner UUID rather than throwing.
		if (!sourceentity.getUUID().equals(getOwnerUUID()))
			return super.mobInteract(sourceentity, hand);
		sourceentity.startRiding(this);
		return InteractionResult.SUCCESS;
	}

	/**
	 * Base spawn setup finishes before the procedure runs and its group data is returned
	 * unchanged; reloading a saved giant does not call this again.
	 */
	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		GiantSlaveTimerActionProcedure.execute(this);
		return retval;
	}

	/**
	 * Same set as the other mobs, but MAX_HEALTH 200, which is 100 hearts.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 200);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		return builder;
	}
}
