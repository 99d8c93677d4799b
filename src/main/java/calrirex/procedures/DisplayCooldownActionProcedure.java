/*
 * Reports an entity's general divine-power cooldown to it as a chat message, based on the base
 * value of the DIVINE_PRAYER_POWER_COOLDOWN_COUNT attribute. The value is read afresh in every
 * test, and counts as 0 when the entity is not a LivingEntity or lacks that attribute. Zero gets
 * its own message. Any other value is checked against a run of separate if blocks over fixed
 * ranges, and at most one of them sends a message. Messages go only to Players, and only on the
 * logical server.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DisplayCooldownActionProcedure {
	/**
	 * Nothing is returned; the only effect is at most one chat line sent to the player, so a
	 * caller can run this as often as it likes without changing any state.
	 */
	public static void execute(Entity entity) {
		// Guards the instanceof chains below, which would otherwise still run on a null entity and
		// treat it as 0, taking the zero branch.
		if (entity == null)
			return;
		// The nested ternary reduces the reading to one number: a non-living entity, or a living
		// one without the attribute, reads 0 and lands here. For a living non-player entity the
		// message step below then does nothing, so the call has no visible effect.
		if ((entity instanceof LivingEntity _entGetAttr
				? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
						? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
								.getBaseValue()
						: 0
				: 0) == 0) {
			// The isClientSide check keeps the message from being sent on the client copy of the
			// world as well. Passing false sends it to the chat area rather than the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u63D0\u793A\uFF1A\u5F53\u524D\u4F60\u7684\u795E\u7941\u4E4B\u529B\u901A\u7528\u51B7\u5374\u65F6\u957F\u4E3A0"), false);
		} else {
			// The range tests from here on are separate ifs, not an else-if chain. Their integer
			// bounds never overlap, so at most one message is sent. Each test reads the attribute
			// twice, once for each bound, instead of holding the value in a local. Because the
			// base value is a double, a fraction that falls between two bounds, such as 19.5 or
			// 40.5, matches no range. A negative value matches none either, and in both cases
			// nothing is sent.
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									.getBaseValue()
							: 0
					: 0) >= 1
					&& (entity instanceof LivingEntity _entGetAttr
							? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
											.getBaseValue()
									: 0
							: 0) <= 19) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u795E\u7941\u4E4B\u529B\u901A\u7528\u51B7\u5374\u65F6\u957F\uFF1A1~19\u523B"), false);
			}
			// The bounds count game ticks at 20 per second, so 20 to 40 ticks is the 1~2 seconds
			// shown in this literal. For example, a stored 30 passes both tests and sends this
			// message.
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									.getBaseValue()
							: 0
					: 0) >= 20
					&& (entity instanceof LivingEntity _entGetAttr
							? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
											.getBaseValue()
									: 0
							: 0) <= 40) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u795E\u7941\u4E4B\u529B\u901A\u7528\u51B7\u5374\u65F6\u957F\uFF1A1~2\u79D2"), false);
			}
			// The lower bound 41 leaves no integer between this range and the previous one, which
			// ends at 40.
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									.getBaseValue()
							: 0
					: 0) >= 41
					&& (entity instanceof LivingEntity _entGetAttr
							? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
											.getBaseValue()
									: 0
							: 0) <= 60) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u795E\u7941\u4E4B\u529B\u901A\u7528\u51B7\u5374\u65F6\u957F\uFF1A2~3\u79D2"), false);
			}
			// The ranges widen as the value grows: here 61 to 100 ticks matches the 3~5 second
			// span in the literal.
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									.getBaseValue()
							: 0
					: 0) >= 61
					&& (entity instanceof LivingEntity _entGetAttr
							? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
											.getBaseValue()
									: 0
							: 0) <= 100) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u795E\u7941\u4E4B\u529B\u901A\u7528\u51B7\u5374\u65F6\u957F\uFF1A3~5\u79D2"), false);
			}
			// Worked case: a stored 150 fails every test above, since 150 > 100, but passes 150 >=
			// 101 and 150 <= 200, so it gets the 5~10 second message.
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									.getBaseValue()
							: 0
					: 0) >= 101
					&& (entity instanceof LivingEntity _entGetAttr
							? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
											.getBaseValue()
									: 0
							: 0) <= 200) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u795E\u7941\u4E4B\u529B\u901A\u7528\u51B7\u5374\u65F6\u957F\uFF1A5~10\u79D2"), false);
			}
			// Worked case: 201 to 300 ticks is 10 to 15 seconds at 20 ticks per second, the span
			// in the message below.
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									.getBaseValue()
							: 0
					: 0) >= 201
					&& (entity instanceof LivingEntity _entGetAttr
							? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
											.getBaseValue()
									: 0
							: 0) <= 300) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u795E\u7941\u4E4B\u529B\u901A\u7528\u51B7\u5374\u65F6\u957F\uFF1A10~15\u79D2"), false);
			}
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									.getBaseValue()
							: 0
					: 0) >= 301
					&& (entity instanceof LivingEntity _entGetAttr
							? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
											.getBaseValue()
									: 0
							: 0) <= 400) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u795E\u7941\u4E4B\u529B\u901A\u7528\u51B7\u5374\u65F6\u957F\uFF1A15~20\u79D2"), false);
			}
			// From this range on, each band spans 200 ticks, or 10 seconds: 401 to 600 is 20~30
			// seconds.
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									.getBaseValue()
							: 0
					: 0) >= 401
					&& (entity instanceof LivingEntity _entGetAttr
							? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
											.getBaseValue()
									: 0
							: 0) <= 600) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u795E\u7941\u4E4B\u529B\u901A\u7528\u51B7\u5374\u65F6\u957F\uFF1A20~30\u79D2"), false);
			}
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									.getBaseValue()
							: 0
					: 0) >= 601
					&& (entity instanceof LivingEntity _entGetAttr
							? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
											.getBaseValue()
									: 0
							: 0) <= 800) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u795E\u7941\u4E4B\u529B\u901A\u7528\u51B7\u5374\u65F6\u957F\uFF1A30~40\u79D2"), false);
			}
			// Worked case: a stored 1000 sits on this range's upper bound, so it matches here and
			// not the 1001 range that follows.
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									.getBaseValue()
							: 0
					: 0) >= 801
					&& (entity instanceof LivingEntity _entGetAttr
							? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
											.getBaseValue()
									: 0
							: 0) <= 1000) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u795E\u7941\u4E4B\u529B\u901A\u7528\u51B7\u5374\u65F6\u957F\uFF1A40~50\u79D2"), false);
			}
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									.getBaseValue()
							: 0
					: 0) >= 1001
					&& (entity instanceof LivingEntity _entGetAttr
							? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
											.getBaseValue()
									: 0
							: 0) <= 1200) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u795E\u7941\u4E4B\u529B\u901A\u7528\u51B7\u5374\u65F6\u957F\uFF1A50~60\u79D2"), false);
			}
			// This is the last bounded range. Values up to 1400 ticks, or 70 seconds, end here.
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									.getBaseValue()
							: 0
					: 0) >= 1201
					&& (entity instanceof LivingEntity _entGetAttr
							? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
											.getBaseValue()
									: 0
							: 0) <= 1400) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u795E\u7941\u4E4B\u529B\u901A\u7528\u51B7\u5374\u65F6\u957F\uFF1A60~70\u79D2"), false);
			}
			// This test has no upper bound, so every value from 1401 up, however large, gets this
			// message. A stored 5000 lands here.
			if ((entity instanceof LivingEntity _entGetAttr
					? _entGetAttr.getAttributes().hasAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
							? _entGetAttr.getAttribute(CalriRexModAttributes.DIVINE_PRAYER_POWER_COOLDOWN_COUNT)
									.getBaseValue()
							: 0
					: 0) >= 1401) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u795E\u7941\u4E4B\u529B\u901A\u7528\u51B7\u5374\u65F6\u957F\uFF1A70\u79D2\u4EE5\u4E0A"), false);
			}
		}
	}
}
