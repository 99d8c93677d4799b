/*
 * Tells a player which divine-power effect they have, read as the base value of the
 * DIVINE_PRAYER_POWER attribute, as a chat message. The value counts as 0 when the entity is not a
 * LivingEntity or lacks that attribute, and 0 has its own message. Each whole number from 1 to 9
 * is matched by exact equality in its own if block, and each sends a different fixed message. Only
 * Players on the logical server receive anything.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DisplayDivinePowerActionProcedure {
	public static void execute(Entity entity) {
		// Without this return, a null entity would read as 0 and take the zero branch, which is
		// harmless but does nothing.
		if (entity == null)
			return;
		// A non-living entity, a living one without the attribute, and one whose base value is 0
		// all land in this branch. A non-player entity then gets no message.
		if ((entity instanceof LivingEntity _entGetAttr
				? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
						? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
						: 0
				: 0) == 0) {
			// The server-side check sends the message once, from the logical server. Passing false
			// puts it in chat rather than the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u63D0\u793A\uFF1A\u5F53\u524D\u4F60\u6CA1\u6709\u62E5\u6709\u7075\u836F\u6548\u679C"), false);
		} else {
			// The tests compare the double base value for exact equality with the integers 1 to 9,
			// so each value selects one message. A value outside that set, such as 10, -1 or 2.5,
			// passes the zero test but matches nothing and sends no message.
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
							: 0
					: 0) == 1) {
				// For example, a stored 1 sends this message, and every later equality test fails
				// for it.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u4F60\u62E5\u6709\u7684\u7075\u836F\u6548\u679C\uFF1A\u6781\u6E0A"), false);
			}
			// The tests are separate ifs, not else-if, so a value of 1 is still compared against 2
			// through 9. That work changes nothing, because equality can hold for only one of
			// them.
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
							: 0
					: 0) == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u4F60\u62E5\u6709\u7684\u7075\u836F\u6548\u679C\uFF1A\u2018\u82CD\u53E4\u2019"), false);
			}
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
							: 0
					: 0) == 3) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u4F60\u62E5\u6709\u7684\u7075\u836F\u6548\u679C\uFF1A\u2018\u79E9\u5E8F\u2019"), false);
			}
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
							: 0
					: 0) == 4) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u4F60\u62E5\u6709\u7684\u7075\u836F\u6548\u679C\uFF1A\u2018\u65E0\u91CF\u2019"), false);
			}
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
							: 0
					: 0) == 5) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u4F60\u62E5\u6709\u7684\u7075\u836F\u6548\u679C\uFF1A\u2018\u751F\u6E90\u2019"), false);
			}
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
							: 0
					: 0) == 6) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u4F60\u62E5\u6709\u7684\u7075\u836F\u6548\u679C\uFF1A\u2018\u6B62\u707E\u2019"), false);
			}
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
							: 0
					: 0) == 7) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u4F60\u62E5\u6709\u7684\u7075\u836F\u6548\u679C\uFF1A\u2018\u547D\u8FD0\u2019"), false);
			}
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
							: 0
					: 0) == 8) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u4F60\u62E5\u6709\u7684\u7075\u836F\u6548\u679C\uFF1A\u2018\u4E0D\u6B7B\u2019"), false);
			}
			// 9 is the highest value with a message. Anything above it reaches the end of the
			// method without output.
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
							: 0
					: 0) == 9) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u4F60\u62E5\u6709\u7684\u7075\u836F\u6548\u679C\uFF1A\u2018\u51C0\u5316\u7684\u6B62\u707E\u2019"), false);
			}
		}
	}
}
