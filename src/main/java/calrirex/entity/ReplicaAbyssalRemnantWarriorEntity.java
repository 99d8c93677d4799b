/*
 * Defines a hostile mob that hands itself to a respawn procedure once vanilla spawn setup has
 * finished. Apart from that it keeps plain Monster behavior, and createAttributes gives its type
 * the same four stats used by the other mobs in this package.
 */
package calrirex.entity;

import javax.annotation.Nullable;

import calrirex.procedures.ReplicaAbyssalRemnantWarriorRespawnActionProcedure;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ReplicaAbyssalRemnantWarriorEntity extends Monster {
	public ReplicaAbyssalRemnantWarriorEntity(EntityType<ReplicaAbyssalRemnantWarriorEntity> type, Level world) {
		super(type, world);
		// Killing it gives no experience. AI stays enabled.
		xpReward = 0;
		setNoAi(false);
	}

	/**
	 * Super runs first, so the procedure sees the mob after vanilla setup is complete, and super's
	 * result is passed back untouched. finalizeSpawn runs when the mob is first spawned, not when
	 * it is loaded from a save, so the procedure does not repeat on reload.
	 */
	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		ReplicaAbyssalRemnantWarriorRespawnActionProcedure.execute(this);
		return retval;
	}

	/**
	 * Each add overrides the generic default: speed 0.3, health 10, armor 0, damage 3.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		return builder;
	}
}
