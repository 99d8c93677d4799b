/*
 * Sends a player a chat message that reports the base value of its MAGICAL_AURA_VALUE attribute.
 * Whole values from 0 to 10 are shown as the exact number, and larger values are shown as a
 * labelled band. The single static method reads that base value again before each comparison,
 * through a guard that yields 0 when the entity is not a LivingEntity or lacks the attribute. The
 * comparisons are independent if statements rather than an else-if chain, but their ranges never
 * overlap, so one call sends at most one message. Messages are sent only on the logical server,
 * and only to players.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Holds no state, and its one entry point is static, so callers use it without creating an
 * instance.
 */
public class DisplayMagicalAuraActionProcedure {
	/**
	 * The only effect is the chat message; nothing is returned or changed. Values that fall
	 * between the checks get no message at all. For example, 3.5, 0.4 and any negative base value
	 * match no exact test and no band. NaN fails every comparison, including the == 0 one, so it
	 * takes the else branch and matches nothing there either.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any attribute lookup, so no message is sent.
		if (entity == null)
			return;

		// Reads the base value, which leaves out attribute modifiers, so modifiers on the
		// attribute do not change what is reported. The hasAttribute test runs before
		// getAttribute, so an entity without the attribute reads as 0 and takes this branch, just
		// like one whose base value really is 0.
		if (((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
				? _livingEntity0.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
				: 0) == 0) {
			// The isClientSide check means a client-side call sends nothing. Passing false to
			// displayClientMessage puts the text in chat rather than in the overlay above the
			// hotbar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\u4e3a0"), false);
		} else {
			// From here the value is known to be non-zero. Each whole value from 1 to 10 gets its
			// own exact == test on the double. The checks are separate ifs, but a value can equal
			// only one of them, so at most one fires.
			if (((entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity3.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a1"), false);
			}
			if (((entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity6.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a2"), false);
			}
			if (((entity instanceof LivingEntity _livingEntity9 && _livingEntity9.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity9.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) == 3) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a3"), false);
			}
			if (((entity instanceof LivingEntity _livingEntity12 && _livingEntity12.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity12.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) == 4) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a4"), false);
			}
			if (((entity instanceof LivingEntity _livingEntity15 && _livingEntity15.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity15.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) == 5) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a5"), false);
			}
			if (((entity instanceof LivingEntity _livingEntity18 && _livingEntity18.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity18.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) == 6) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a6"), false);
			}
			if (((entity instanceof LivingEntity _livingEntity21 && _livingEntity21.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity21.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) == 7) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a7"), false);
			}
			if (((entity instanceof LivingEntity _livingEntity24 && _livingEntity24.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity24.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) == 8) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a8"), false);
			}
			if (((entity instanceof LivingEntity _livingEntity27 && _livingEntity27.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity27.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) == 9) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a9"), false);
			}
			// 10 is the last exact value, and the band that follows starts strictly above it, so a
			// value of exactly 10 is reported here and never in the 10~19 band.
			if (((entity instanceof LivingEntity _livingEntity30 && _livingEntity30.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity30.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) == 10) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a10"), false);
			}
			// Each band excludes its upper bound and, from 20 on, includes its lower bound; this one
			// starts above 10, which has its own message. For example, 19.9 falls in this band and
			// 20 falls in the next. The Player pattern sits at the end of
			// the && chain, so _player is bound only when both bounds hold, and the message line
			// can use it without another instanceof.
			if (((entity instanceof LivingEntity _livingEntity33 && _livingEntity33.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity33.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) > 10 && (((entity instanceof LivingEntity _livingEntity35 && _livingEntity35.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
							? _livingEntity35.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
							: 0) < 20 && entity instanceof Player _player && !_player.level().isClientSide())) {
				_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a10~19"), false);
			}
			// From 20 on, each band is a half-open interval tested with >= and <, and each one
			// starts at the previous band's upper bound, so values from 20 upward have no gaps.
			// For example, 29.99 lands here and 30 goes to the next band.
			if (((entity instanceof LivingEntity _livingEntity38 && _livingEntity38.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity38.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) >= 20 && (((entity instanceof LivingEntity _livingEntity40 && _livingEntity40.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
							? _livingEntity40.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
							: 0) < 30 && entity instanceof Player _player && !_player.level().isClientSide())) {
				_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a20~29"), false);
			}
			if (((entity instanceof LivingEntity _livingEntity43 && _livingEntity43.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity43.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) >= 30 && (((entity instanceof LivingEntity _livingEntity45 && _livingEntity45.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
							? _livingEntity45.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
							: 0) < 40 && entity instanceof Player _player && !_player.level().isClientSide())) {
				_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a30~39"), false);
			}
			if (((entity instanceof LivingEntity _livingEntity48 && _livingEntity48.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity48.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) >= 40 && (((entity instanceof LivingEntity _livingEntity50 && _livingEntity50.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
							? _livingEntity50.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
							: 0) < 50 && entity instanceof Player _player && !_player.level().isClientSide())) {
				_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a40~49"), false);
			}
			// The band widens here: the upper bound is 99 rather than 60, so every value from 50
			// up to but not including 99 gets this one message. 98.5 lands here, while 99 goes to
			// the next band even though this label ends at 99.
			if (((entity instanceof LivingEntity _livingEntity53 && _livingEntity53.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity53.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) >= 50 && (((entity instanceof LivingEntity _livingEntity55 && _livingEntity55.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
							? _livingEntity55.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
							: 0) < 99 && entity instanceof Player _player && !_player.level().isClientSide())) {
				_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a50~99"), false);
			}
			// Bands from 99 upward use bounds ending in 9 (99, 199, 299 and so on), and each
			// label's closing number equals the next band's opening bound. For example, 199 falls
			// in the following band, not in this one.
			if (((entity instanceof LivingEntity _livingEntity58 && _livingEntity58.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity58.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) >= 99 && (((entity instanceof LivingEntity _livingEntity60 && _livingEntity60.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
							? _livingEntity60.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
							: 0) < 199 && entity instanceof Player _player && !_player.level().isClientSide())) {
				_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a99~199"), false);
			}
			if (((entity instanceof LivingEntity _livingEntity63 && _livingEntity63.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity63.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) >= 199 && (((entity instanceof LivingEntity _livingEntity65 && _livingEntity65.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
							? _livingEntity65.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
							: 0) < 299 && entity instanceof Player _player && !_player.level().isClientSide())) {
				_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a199~299"), false);
			}
			if (((entity instanceof LivingEntity _livingEntity68 && _livingEntity68.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity68.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) >= 299 && (((entity instanceof LivingEntity _livingEntity70 && _livingEntity70.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
							? _livingEntity70.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
							: 0) < 399 && entity instanceof Player _player && !_player.level().isClientSide())) {
				_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a299~399"), false);
			}
			if (((entity instanceof LivingEntity _livingEntity73 && _livingEntity73.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity73.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) >= 399 && (((entity instanceof LivingEntity _livingEntity75 && _livingEntity75.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
							? _livingEntity75.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
							: 0) < 499 && entity instanceof Player _player && !_player.level().isClientSide())) {
				_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a399~499"), false);
			}
			// The last bounded band spans 499 up to but not including 999, far wider than the
			// hundred-wide bands before it; 998 lands here and 999 goes to the open-ended band.
			if (((entity instanceof LivingEntity _livingEntity78 && _livingEntity78.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity78.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) >= 499 && (((entity instanceof LivingEntity _livingEntity80 && _livingEntity80.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
							? _livingEntity80.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
							: 0) < 999 && entity instanceof Player _player && !_player.level().isClientSide())) {
				_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a499~999"), false);
			}
			// The top band has no upper bound, so any base value of 999 or more, however large,
			// gets the same message. Here the Player check is nested inside rather than joined
			// into the condition, with the same effect.
			if (((entity instanceof LivingEntity _livingEntity83 && _livingEntity83.getAttributes().hasAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE))
					? _livingEntity83.getAttribute(CalriRexModAttributes.MAGICAL_AURA_VALUE).getBaseValue()
					: 0) >= 999) {
				// As in every other branch, a non-player living entity passes the value test but
				// nothing is sent for it.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5f53\u524d\u4f60\u7684\u9b54\u8574\u6c14\u606f\u503c\uff1a999+"), false);
			}
		}
	}
}
