/*
 * Joins the entity to a faction from the GUI, based on the base value of DIVINE_PRAYER_POWER. If
 * the value is neither 9 nor 4, it adds 1201 to EROSION_VALUE, sets FACTION to 2, shows two fixed
 * messages and closes the faction menu if that menu is open. Otherwise it only shows one other
 * message.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;
import calrirex.world.inventory.FactionGuiMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class JoinChaosGuiActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity or a missing attribute counts as 0, which passes the check. Example:
		// a base value of 4 or 9 takes the else branch, while 0 or 5 passes.
		if (((entity instanceof LivingEntity _livEnt21 && _livEnt21.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
				? _livEnt21.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
				: 0) != 9 && (entity instanceof LivingEntity _livEnt20 && _livEnt20.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER)
						? _livEnt20.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER).getBaseValue()
						: 0) != 4)) {
			// Only the base value is read and written, so attribute modifiers do not affect the
			// result. Example: a base of 300 becomes 1501.
			if (entity instanceof LivingEntity _livEnt17 && _livEnt17.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE))
				_livEnt17.getAttribute(CalriRexModAttributes.EROSION_VALUE)
						.setBaseValue((entity instanceof LivingEntity _livEnt15 && _livEnt15.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE)
								? _livEnt15.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue()
								: 0) + 1201);
			if (entity instanceof LivingEntity _livEnt22 && _livEnt22.getAttributes().hasAttribute(CalriRexModAttributes.FACTION))
				_livEnt22.getAttribute(CalriRexModAttributes.FACTION).setBaseValue(2);
			// Messages are shown only from the server side. The false argument sends them to chat
			// instead of the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u4F60\u9009\u62E9\u4E86\uFF1A\u2018\u6DF7\u6C8C\u2019 \u9635\u8425"), false);
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u63D0\u793A\uFF1A\u4F60\u662F\u4E00\u53EA\u6DF7\u6C8C\u9B54\u7269\uFF0C\u8F6C\u5316\u4E16\u754C\u4E0A\u7684\u751F\u7075\u662F\u4F60\u7684\u4F7F\u547D\uFF01"), false);
			// The container is closed only when the open menu is a FactionGuiMenu, so any other
			// open screen stays open.
			if (entity instanceof Player _plr && _plr.containerMenu instanceof FactionGuiMenu && entity instanceof Player _player)
				_player.closeContainer();
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u63D0\u793A\uFF1A\u4F60\u65E0\u6CD5\u52A0\u5165\u8BE5\u9635\u8425\uFF01"), false);
		}
	}
}
