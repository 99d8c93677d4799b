/*
 * Reports a living entity's EROSION_VALUE attribute to the player as a chat message naming a fixed
 * band rather than the exact number. The single static entry point reads the attribute's base
 * value and tests it against nine contiguous half-open ranges. At most one message is sent per
 * call, and only when the entity is a player on the logical server.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DisplayChaosValueActionProcedure {
	/**
	 * Reads the base value only, so attribute modifiers do not shift which band is reported.
	 * Non-living entities, and living ones without the attribute, count as 0.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any attribute lookup.
		if (entity == null)
			return;
		// Exactly 0 takes this branch. The fixed message carries no number.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) == 0) {
			// The server-side check means nothing is sent when this runs on a client. Passing
			// false to displayClientMessage puts the text in chat rather than the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u63D0\u793A\uFF1A\u76EE\u524D\u4F60\u8FD8\u5F88\u5065\u5EB7"), false);
		} else {
			{
				// Each braced block scopes its own pattern variables, which lets the name _livEnt
				// repeat. Bands share edges, e.g. [1,200) then [200,600), so no value matches two
				// blocks. A value such as 0.5 or -3 is non-zero but falls below every band, so no
				// message is sent. A fractional value like 199.5 still lands here and is labelled
				// "1~199".
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) >= 1
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 200) {
					// Living entities that are not players pass the range tests but receive
					// nothing.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u4FB5\u8680\u503C\uFF1A" + "1~199" + "\uFF08\u8F7B\u5EA6\u611F\u67D3\uFF09"), false);
				}
			}
			{
				// Example: a base value of 650 fails the 0 check and the [1,200) and [200,600)
				// tests, then matches 600 ≤ 650 < 900 in the next block, so only the "600~899"
				// message is shown.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) >= 200
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 600) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u4FB5\u8680\u503C\uFF1A" + "200~599" + "\uFF08\u4E2D\u5EA6\u611F\u67D3\uFF09"), false);
				}
			}
			{
				// The attribute is re-read for every comparison. Each read returns the same value
				// within one call, so the order of these blocks does not change the result.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) >= 600
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 900) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u4FB5\u8680\u503C\uFF1A" + "600~899" + "\uFF08\u91CD\u5EA6\u611F\u67D3\uFF09"), false);
				}
			}
			{
				// Covers 900 to just under 1200. The next band widens sharply to 4800.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) >= 900
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 1200) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u4FB5\u8680\u503C\uFF1A" + "900~1199" + "\uFF08\u5373\u5C06\u5B8C\u5168\u611F\u67D3\uFF09"), false);
				}
			}
			{
				// The wide [1200,4800) range is reported with the single label "1200~4799".
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) >= 1200
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 4800) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u4FB5\u8680\u503C\uFF1A" + "1200~4799" + "\uFF08\u5DF2\u5B8C\u5168\u611F\u67D3\uFF09"), false);
				}
			}
			{
				// Bands from here on are 2400 wide: 4800, 7200, 9600.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) >= 4800
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 7200) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u4FB5\u8680\u503C\uFF1A" + "4800~7199" + "\uFF08\u51C6\u5907\u5F02\u53D8\uFF09"), false);
				}
			}
			{
				// Covers 7200 up to, but not including, 9600.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) >= 7200
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 9600) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u4FB5\u8680\u503C\uFF1A" + "7200~9599" + "\uFF08\u5F02\u53D8\u5F00\u59CB\uFF09"), false);
				}
			}
			{
				// The last bounded band ends below 12000, where the open-ended check takes over.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) >= 9600
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) < 12000) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u4FB5\u8680\u503C\uFF1A" + "9600~11999" + "\uFF08\u5F02\u53D8\u5373\u5C06\u5B8C\u6210\uFF09"), false);
				}
			}
			// Has no upper bound, so a value such as 15000 also shows the text "12000" rather than
			// its actual value.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CalriRexModAttributes.EROSION_VALUE) ? _livEnt.getAttribute(CalriRexModAttributes.EROSION_VALUE).getBaseValue() : 0 : 0) >= 12000) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u4FB5\u8680\u503C\uFF1A" + "12000" + "\uFF08\u5F02\u53D8\u9A6C\u4E0A\u5B8C\u6210...\uFF09"), false);
			}
		}
	}
}
