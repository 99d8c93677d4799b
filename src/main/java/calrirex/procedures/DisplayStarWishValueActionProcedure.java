/*
 * Sends the calling player a chat message that reports the base value of their STARWISH_COUNT
 * attribute, either as the exact number or as a band. The single static execute method re-reads
 * that value in every condition through the same pattern: a LivingEntity that carries the
 * attribute yields its base value, and anything else yields 0. A value of 0 gets its own message.
 * Otherwise a chain of independent if blocks whose conditions do not overlap selects at most one
 * message. Messages go out only when the code runs on the logical server, and nothing is stored
 * between calls.
 */
package calrirex.procedures;

import calrirex.init.CalriRexModAttributes;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Holds no state. The one static method does all the work, so callers never need an instance.
 */
public class DisplayStarWishValueActionProcedure {
	/**
	 * Entry point for whatever triggers the display; the entity is the one whose value is read and
	 * who receives the text. Only Player instances ever get a message, so any other entity, living
	 * or not, makes the call a no-op once its attribute reads are done. The value compared is
	 * getBaseValue, so attribute modifiers that change the effective value do not affect which
	 * message is chosen.
	 */
	public static void execute(Entity entity) {
		// Returns before any instanceof test when the entity is null, so nothing is read or sent.
		if (entity == null)
			return;
		// The ternary falls back to 0 when the entity is not living or lacks the STARWISH_COUNT
		// attribute, so such entities land in this zero branch. The result of getAttribute is used
		// only after hasAttribute confirms the attribute exists, because an entity need not carry
		// it.
		if ((entity instanceof LivingEntity _livingEntity33 && _livingEntity33.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
				? _livingEntity33.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
				: 0) == 0) {
			// The isClientSide test lets only the server-side copy of the player send the text, so
			// it is not also produced by the client copy. Passing false to displayClientMessage
			// puts the text in chat rather than on the action bar. Because of the 0 fallback, a
			// player with no STARWISH_COUNT attribute also gets this zero message.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u63D0\u793A\uFF1A\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\u4E3A0"), false);
		} else {
			// Every non-zero value reaches this branch, including negative and fractional ones.
			// The first ten checks test for exact equality with 1 through 10, so a base value of
			// 7.0 matches only the == 7 block, while 7.5 or -3 matches none of them and produces
			// no message. Each block re-reads the attribute instead of reusing an earlier read.
			// Nothing in this method changes the value between reads, so the outcome is the same
			// as with a single read.
			if ((entity instanceof LivingEntity _livingEntity70 && _livingEntity70.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity70.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) == 1) {
				// In the exact-match blocks the Player test is nested inside the value test. A
				// non-player living entity with the attribute therefore passes the value check but
				// still gets no message.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uff1A1"), false);
			}
			// Matches exactly 2. Only the trailing digit of the literal differs from the block
			// above.
			if ((entity instanceof LivingEntity _livingEntity80 && _livingEntity80.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity80.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uff1A2"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity86 && _livingEntity86.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity86.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) == 3) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uff1A3"), false);
			}
			// The comparison is on a double, so a stored 4.0 matches here, while a value that is
			// merely close to 4, such as 3.999, does not.
			if ((entity instanceof LivingEntity _livingEntity92 && _livingEntity92.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity92.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) == 4) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uff1A4"), false);
			}
			// Matches exactly 5. The same nested Player and server check applies to every
			// exact-match block through 10.
			if ((entity instanceof LivingEntity _livingEntity98 && _livingEntity98.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity98.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) == 5) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uff1A5"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity104 && _livingEntity104.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity104.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) == 6) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uff1A6"), false);
			}
			// Matches exactly 7. Each of these blocks is a separate if and not an else-if, so
			// every one is evaluated even after an earlier one has sent a message.
			if ((entity instanceof LivingEntity _livingEntity110 && _livingEntity110.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity110.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) == 7) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uff1A7"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity116 && _livingEntity116.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity116.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) == 8) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uff1A8"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity122 && _livingEntity122.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity122.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) == 9) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uff1A9"), false);
			}
			// Ten is the last exact match. From 11 upward each message names a band instead of the
			// number itself.
			if ((entity instanceof LivingEntity _livingEntity128 && _livingEntity128.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity128.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) == 10) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uff1A10"), false);
			}
			// From here each condition tests a closed band, inclusive at both ends, so 11 and 19
			// both match. The lower bound, the upper bound and the Player and server test sit in
			// one && chain. Short-circuit evaluation binds the _player pattern variable only after
			// both value tests pass. Example: a base value of 15 gives 15 >= 11 true and 15 <= 19
			// true, so this block fires, and no later band can match because the next one starts
			// at 20. A fraction between bands, such as 19.5, fails this upper bound and the next
			// lower bound and gets no message.
			if ((entity instanceof LivingEntity _livingEntity135 && _livingEntity135.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity135.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 11
					&& ((entity instanceof LivingEntity _livingEntity139 && _livingEntity139.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity139.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 19) && entity instanceof Player _player && !_player.level().isClientSide()) {
				// The message ends with the band exactly as the condition bounds it, so the player
				// sees the range rather than the precise count.
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A11~19"), false);
			}
			// Bands of ten continue in the same form. A value of 25 satisfies 25 >= 20 and 25 <=
			// 29, so it reaches only this block.
			if ((entity instanceof LivingEntity _livingEntity143 && _livingEntity143.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity143.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 20
					&& ((entity instanceof LivingEntity _livingEntity147 && _livingEntity147.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity147.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 29) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A20~29"), false);
			}
			// Band 30 to 39. Because each band's lower bound is one more than the previous upper
			// bound, every whole number in this stretch falls into exactly one band.
			if ((entity instanceof LivingEntity _livingEntity151 && _livingEntity151.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity151.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 30
					&& ((entity instanceof LivingEntity _livingEntity155 && _livingEntity155.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity155.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 39) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A30~39"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity159 && _livingEntity159.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity159.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 40
					&& ((entity instanceof LivingEntity _livingEntity163 && _livingEntity163.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity163.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 49) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A40~49"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity167 && _livingEntity167.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity167.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 50
					&& ((entity instanceof LivingEntity _livingEntity171 && _livingEntity171.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity171.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 59) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A50~59"), false);
			}
			// Band 60 to 69. Example: 60 passes 60 >= 60 and 60 <= 69, while 59 fails this lower
			// bound and was already matched by the 50 to 59 band.
			if ((entity instanceof LivingEntity _livingEntity175 && _livingEntity175.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity175.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 60
					&& ((entity instanceof LivingEntity _livingEntity179 && _livingEntity179.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity179.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 69) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A60~69"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity183 && _livingEntity183.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity183.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 70
					&& ((entity instanceof LivingEntity _livingEntity187 && _livingEntity187.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity187.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 79) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A70~79"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity191 && _livingEntity191.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity191.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 80
					&& ((entity instanceof LivingEntity _livingEntity195 && _livingEntity195.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity195.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 89) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A80~89"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity199 && _livingEntity199.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity199.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 90
					&& ((entity instanceof LivingEntity _livingEntity203 && _livingEntity203.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity203.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 99) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A90~99"), false);
			}
			// Band 100 to 109. A value of 104 fails every earlier upper bound, all of which are 99
			// or lower, and every later lower bound, all of which are 110 or higher, so this is
			// its only match.
			if ((entity instanceof LivingEntity _livingEntity207 && _livingEntity207.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity207.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 100
					&& ((entity instanceof LivingEntity _livingEntity211 && _livingEntity211.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity211.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 109) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A100~109"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity215 && _livingEntity215.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity215.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 110
					&& ((entity instanceof LivingEntity _livingEntity219 && _livingEntity219.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity219.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) < 109) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A100~109"), false);
			}
			// Band 110 to 119. Example: 112 satisfies 112 >= 110 and 112 <= 119, so the player
			// sees the 110~119 text.
			if ((entity instanceof LivingEntity _livingEntity223 && _livingEntity223.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity223.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 110
					&& ((entity instanceof LivingEntity _livingEntity227 && _livingEntity227.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity227.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 119) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A110~119"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity231 && _livingEntity231.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity231.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 120
					&& ((entity instanceof LivingEntity _livingEntity235 && _livingEntity235.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity235.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 129) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A120~129"), false);
			}
			// Band 130 to 139. Like every band, it re-reads the attribute once for the lower bound
			// and once for the upper bound.
			if ((entity instanceof LivingEntity _livingEntity239 && _livingEntity239.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity239.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 130
					&& ((entity instanceof LivingEntity _livingEntity243 && _livingEntity243.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity243.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 139) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A130~139"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity247 && _livingEntity247.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity247.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 140
					&& ((entity instanceof LivingEntity _livingEntity251 && _livingEntity251.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity251.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 149) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A140~149"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity255 && _livingEntity255.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity255.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 150
					&& ((entity instanceof LivingEntity _livingEntity259 && _livingEntity259.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity259.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 159) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A150~159"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity263 && _livingEntity263.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity263.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 160
					&& ((entity instanceof LivingEntity _livingEntity267 && _livingEntity267.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity267.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 169) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A160~169"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity271 && _livingEntity271.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity271.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 170
					&& ((entity instanceof LivingEntity _livingEntity275 && _livingEntity275.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity275.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 179) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A170~179"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity279 && _livingEntity279.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity279.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 180
					&& ((entity instanceof LivingEntity _livingEntity283 && _livingEntity283.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity283.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 189) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A180~189"), false);
			}
			// Band 190 to 199 is the last band that is ten wide.
			if ((entity instanceof LivingEntity _livingEntity287 && _livingEntity287.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity287.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 190
					&& ((entity instanceof LivingEntity _livingEntity291 && _livingEntity291.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity291.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 199) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A190~199"), false);
			}
			// From 200 on, each band covers a hundred values, still inclusive at both ends. A
			// value of 250 matches 200 to 299, and the next band begins at 300. Values such as 250
			// and 299 therefore produce the same text.
			if ((entity instanceof LivingEntity _livingEntity295 && _livingEntity295.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity295.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 200
					&& ((entity instanceof LivingEntity _livingEntity299 && _livingEntity299.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity299.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 299) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A200~299"), false);
			}
			// Band 300 to 399. A value of 399 passes 399 <= 399 here, and 400 fails it and moves
			// on to the next block.
			if ((entity instanceof LivingEntity _livingEntity303 && _livingEntity303.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity303.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 300
					&& ((entity instanceof LivingEntity _livingEntity307 && _livingEntity307.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity307.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 399) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A300~399"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity311 && _livingEntity311.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity311.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 400
					&& ((entity instanceof LivingEntity _livingEntity315 && _livingEntity315.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity315.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 499) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A400~499"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity319 && _livingEntity319.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity319.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 500
					&& ((entity instanceof LivingEntity _livingEntity323 && _livingEntity323.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity323.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 599) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A500~599"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity327 && _livingEntity327.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity327.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 600
					&& ((entity instanceof LivingEntity _livingEntity331 && _livingEntity331.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity331.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 699) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A600~699"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity335 && _livingEntity335.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity335.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 700
					&& ((entity instanceof LivingEntity _livingEntity339 && _livingEntity339.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity339.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 799) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A700~799"), false);
			}
			// Band 800 to 899. The width stays at a hundred up to the last band.
			if ((entity instanceof LivingEntity _livingEntity343 && _livingEntity343.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity343.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 800
					&& ((entity instanceof LivingEntity _livingEntity347 && _livingEntity347.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity347.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 899) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A800~899"), false);
			}
			if ((entity instanceof LivingEntity _livingEntity351 && _livingEntity351.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity351.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 900
					&& ((entity instanceof LivingEntity _livingEntity355 && _livingEntity355.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity355.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 999) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A900~999"), false);
			}
			// The hundred-wide bands continue past four digits. A value of 1050 satisfies 1050 >=
			// 1000 and 1050 <= 1099 and gets the 1000~1099 text.
			if ((entity instanceof LivingEntity _livingEntity359 && _livingEntity359.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity359.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 1000
					&& ((entity instanceof LivingEntity _livingEntity363 && _livingEntity363.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity363.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 1099) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A1000~1099"), false);
			}
			// The last band ends at 1199. Together with the exact 1200 test and the above-1200
			// test that follow, these blocks cover every whole number from 11 upward with exactly
			// one message.
			if ((entity instanceof LivingEntity _livingEntity367 && _livingEntity367.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity367.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) >= 1100
					&& ((entity instanceof LivingEntity _livingEntity371 && _livingEntity371.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
							? _livingEntity371.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
							: 0) <= 1199) && entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A1100~1199"), false);
			}
			// 1200 is singled out by an exact comparison, so only a base value of exactly 1200.0
			// gets this message. A value such as 1199.5 lies above the last band's upper bound of
			// 1199 and below this value, so it gets no message.
			if ((entity instanceof LivingEntity _livingEntity375 && _livingEntity375.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity375.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) == 1200) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A1200"), false);
			}
			// Anything strictly above 1200 shares one open-ended message, so 1201 and 50000
			// produce the same text. This branch has no upper limit.
			if ((entity instanceof LivingEntity _livingEntity381 && _livingEntity381.getAttributes().hasAttribute(CalriRexModAttributes.STARWISH_COUNT)
					? _livingEntity381.getAttribute(CalriRexModAttributes.STARWISH_COUNT).getBaseValue()
					: 0) > 1200) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u5F53\u524D\u4F60\u7684\u661F\u613F\u503C\uFF1A1200+"), false);
			}
		}
	}
}
