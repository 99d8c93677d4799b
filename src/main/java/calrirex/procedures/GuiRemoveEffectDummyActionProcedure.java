/*
 * Resets nearby MagicalConstructGiantDummyEntity instances. MAGIC_BODY is set to base 0 where the
 * attribute exists, and all effects are cleared. Then the calling player gets a message and their
 * screen is closed.
 */
package calrirex.procedures;

import java.util.List;

import calrirex.entity.MagicalConstructGiantDummyEntity;
import calrirex.init.CalriRexModAttributes;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GuiRemoveEffectDummyActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The search cube reaches 3 blocks each way from the point and leaves out the calling
			// entity.
			List<Entity> _entfound = world.getEntities(entity, new AABB(_center.x + 3, _center.y + 3, _center.z + 3, _center.x - 3, _center.y - 3, _center.z - 3));
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof MagicalConstructGiantDummyEntity) {
					// The attribute check keeps the ternary below from producing null. A dummy
					// without MAGIC_BODY still has its effects cleared.
					if ((entityiterator instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))) {
						(((entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CalriRexModAttributes.MAGIC_BODY))
								? ((LivingEntity) entityiterator).getAttribute(CalriRexModAttributes.MAGIC_BODY)
								: null)).setBaseValue(0);
					}
					if (entityiterator instanceof LivingEntity _entity) {
						// Every active effect is removed, helpful or harmful, including any set by
						// other actions.
						_entity.removeAllEffects();
					}
				}
			}
		}
		// The message is sent from the server only. The screen closes for any Player caller.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("提示：已将附近所有人偶的魔蕴之躯改为0阶！"), (false));
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
