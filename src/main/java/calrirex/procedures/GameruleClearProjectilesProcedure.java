/*
 * On every entity that joins a level, schedules a task 35 ticks later that checks the entity
 * against a fixed set of the mod's shell, pollen, spear, star and crack entity classes. Any match
 * has its velocity replaced with a straight-down vector of 10 blocks per tick. The event handler
 * and the public entry point both funnel into one private method. The entity reference is captured
 * by the scheduled task, so the check and the velocity change act on the same object passed at
 * spawn time, not on a later lookup.
 */
package calrirex.procedures;

import javax.annotation.Nullable;

import calrirex.CalriRexMod;
import calrirex.entity.DimensionCrackShellsEntity;
import calrirex.entity.DreamlandPollenDustEntity;
import calrirex.entity.FifthOderSpaceTearingShellsEntity;
import calrirex.entity.FifthOrderBlastingShellsEntity;
import calrirex.entity.FifthOrderDestructiveShellsEntity;
import calrirex.entity.FifthOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.FifthOrderExileShellsEntity;
import calrirex.entity.FifthOrderHeartWrenchingShellEntity;
import calrirex.entity.FifthOrderImpactShellsEntity;
import calrirex.entity.FifthOrderImprisonmentShellsEntity;
import calrirex.entity.FifthOrderInterferenceShellsEntity;
import calrirex.entity.FifthOrderMindControlShellsEntity;
import calrirex.entity.FifthOrderRegenerationShellsEntity;
import calrirex.entity.FifthOrderSpaceBlockShellsEntity;
import calrirex.entity.FirstOderSpaceTearingShellsEntity;
import calrirex.entity.FirstOrderBlastingShellsEntity;
import calrirex.entity.FirstOrderDestructiveShellsEntity;
import calrirex.entity.FirstOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.FirstOrderExileShellsEntity;
import calrirex.entity.FirstOrderHeartWrenchingShellEntity;
import calrirex.entity.FirstOrderImpactShellsEntity;
import calrirex.entity.FirstOrderImprisonmentShellsEntity;
import calrirex.entity.FirstOrderInterferenceShellsEntity;
import calrirex.entity.FirstOrderMindControlShellsEntity;
import calrirex.entity.FirstOrderRegenerationShellsEntity;
import calrirex.entity.FirstOrderSpaceBlockShellsEntity;
import calrirex.entity.FourthOderSpaceTearingShellsEntity;
import calrirex.entity.FourthOrderBlastingShellsEntity;
import calrirex.entity.FourthOrderDestructiveShellsEntity;
import calrirex.entity.FourthOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.FourthOrderExileShellsEntity;
import calrirex.entity.FourthOrderHeartWrenchingShellEntity;
import calrirex.entity.FourthOrderImpactShellsEntity;
import calrirex.entity.FourthOrderImprisonmentShellsEntity;
import calrirex.entity.FourthOrderInterferenceShellsEntity;
import calrirex.entity.FourthOrderMindControlShellsEntity;
import calrirex.entity.FourthOrderRegenerationShellsEntity;
import calrirex.entity.FourthOrderSpaceBlockShellsEntity;
import calrirex.entity.SecondOderSpaceTearingShellsEntity;
import calrirex.entity.SecondOrderBlastingShellsEntity;
import calrirex.entity.SecondOrderDestructiveShellsEntity;
import calrirex.entity.SecondOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.SecondOrderExileShellsEntity;
import calrirex.entity.SecondOrderHeartWrenchingShellEntity;
import calrirex.entity.SecondOrderImpactShellsEntity;
import calrirex.entity.SecondOrderImprisonmentShellsEntity;
import calrirex.entity.SecondOrderInterferenceShellsEntity;
import calrirex.entity.SecondOrderMindControlShellsEntity;
import calrirex.entity.SecondOrderRegenerationShellsEntity;
import calrirex.entity.SecondOrderSpaceBlockShellsEntity;
import calrirex.entity.StarsEntity;
import calrirex.entity.TheSpearOfAbyssEntity;
import calrirex.entity.ThirdOderSpaceTearingShellsEntity;
import calrirex.entity.ThirdOrderBlastingShellsEntity;
import calrirex.entity.ThirdOrderDestructiveShellsEntity;
import calrirex.entity.ThirdOrderEnergyAbsorptionShellsEntity;
import calrirex.entity.ThirdOrderExileShellsEntity;
import calrirex.entity.ThirdOrderHeartWrenchingShellEntity;
import calrirex.entity.ThirdOrderImpactShellsEntity;
import calrirex.entity.ThirdOrderImprisonmentShellsEntity;
import calrirex.entity.ThirdOrderInterferenceShellsEntity;
import calrirex.entity.ThirdOrderMindControlShellsEntity;
import calrirex.entity.ThirdOrderRegenerationShellsEntity;
import calrirex.entity.ThirdOrderSpaceBlockShellsEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * Registered through the annotation, so the static handler below is found and subscribed without
 * any manual registration call.
 */
@EventBusSubscriber
public class GameruleClearProjectilesProcedure {
	/**
	 * Fires for every entity added to any level, including entities loaded from disk, so the
	 * 35-tick delay starts each time an entity joins, not only when it is first created.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Lets other procedures trigger the same delayed drop without an event object; the event
	 * argument is passed as null.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * The type tests happen inside the delayed task rather than before scheduling, so a task is
	 * queued for every non-null entity, whatever its class.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity queues nothing; without this guard the lambda would capture null and every
		// instanceof check would simply be false.
		if (entity == null)
			return;
		// 35 ticks after spawning, the mod's projectiles are sent straight down
		CalriRexMod.queueServerWork(35, () -> {
			// Blasting shells, orders first to fifth. setDeltaMovement replaces the whole vector
			// rather than adding to it, so horizontal speed is dropped too: a velocity of (1.5,
			// 0.2, -0.8) becomes (0, -10, 0).
			if (entity instanceof FirstOrderBlastingShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof SecondOrderBlastingShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof ThirdOrderBlastingShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FourthOrderBlastingShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FifthOrderBlastingShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			// Impact shells, five orders; same replacement vector as every other branch.
			if (entity instanceof FirstOrderImpactShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof SecondOrderImpactShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof ThirdOrderImpactShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FourthOrderImpactShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FifthOrderImpactShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			// Regeneration shells, five orders.
			if (entity instanceof FirstOrderRegenerationShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof SecondOrderRegenerationShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof ThirdOrderRegenerationShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FourthOrderRegenerationShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FifthOrderRegenerationShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			// Space block shells, five orders.
			if (entity instanceof FirstOrderSpaceBlockShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof SecondOrderSpaceBlockShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof ThirdOrderSpaceBlockShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FourthOrderSpaceBlockShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FifthOrderSpaceBlockShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			// Destructive shells, five orders.
			if (entity instanceof FirstOrderDestructiveShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof SecondOrderDestructiveShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof ThirdOrderDestructiveShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FourthOrderDestructiveShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FifthOrderDestructiveShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			// Interference shells, five orders.
			if (entity instanceof FirstOrderInterferenceShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof SecondOrderInterferenceShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof ThirdOrderInterferenceShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FourthOrderInterferenceShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FifthOrderInterferenceShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			// Mind control shells, five orders.
			if (entity instanceof FirstOrderMindControlShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof SecondOrderMindControlShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof ThirdOrderMindControlShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FourthOrderMindControlShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FifthOrderMindControlShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			// Space tearing shells, five orders, under their class names as spelled.
			if (entity instanceof FirstOderSpaceTearingShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof SecondOderSpaceTearingShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof ThirdOderSpaceTearingShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FourthOderSpaceTearingShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FifthOderSpaceTearingShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			// Energy absorption shells, first to fifth order.
			if (entity instanceof FirstOrderEnergyAbsorptionShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof SecondOrderEnergyAbsorptionShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof ThirdOrderEnergyAbsorptionShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof ThirdOrderEnergyAbsorptionShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FourthOrderEnergyAbsorptionShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FifthOrderEnergyAbsorptionShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			// Heart wrenching shells, five orders; these class names use the singular Shell.
			if (entity instanceof FirstOrderHeartWrenchingShellEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof SecondOrderHeartWrenchingShellEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof ThirdOrderHeartWrenchingShellEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FourthOrderHeartWrenchingShellEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FifthOrderHeartWrenchingShellEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			// Exile shells, five orders.
			if (entity instanceof FirstOrderExileShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof SecondOrderExileShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof ThirdOrderExileShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FourthOrderExileShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FifthOrderExileShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			// Imprisonment shells, five orders.
			if (entity instanceof FirstOrderImprisonmentShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof SecondOrderImprisonmentShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof ThirdOrderImprisonmentShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FourthOrderImprisonmentShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof FifthOrderImprisonmentShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			// The remaining single entity types outside the numbered shell families. The checks
			// are independent ifs rather than else-ifs, so an entity matching more than one listed
			// type would have the same vector set more than once, with the same end result.
			if (entity instanceof DreamlandPollenDustEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof TheSpearOfAbyssEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof StarsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
			if (entity instanceof DimensionCrackShellsEntity)
				entity.setDeltaMovement(new Vec3(0, -10, 0));
		});
	}
}
