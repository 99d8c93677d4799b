/*
 * Kills every MagicalConstructGiantDummyEntity near the given point, then tells the calling player
 * and closes their open screen.
 */
package calrirex.procedures;

import java.util.List;

import calrirex.entity.MagicalConstructGiantDummyEntity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GuiDestoryDummyActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The cube reaches 3 blocks each way, 6 across. The calling entity is left out of the
			// search.
			List<Entity> _entfound = world.getEntities(entity, new AABB(_center.x + 3, _center.y + 3, _center.z + 3, _center.x - 3, _center.y - 3, _center.z - 3));
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof MagicalConstructGiantDummyEntity) {
					// 99999 is far above any normal max health, so a single hit of this damage
					// type kills the dummy.
					entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FELL_OUT_OF_WORLD)), 99999);
				}
			}
		}
		// The message is sent from the server only, so it appears once. Closing the container runs
		// on either side.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("提示：已摧毁附近的所有人偶！"), (false));
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
