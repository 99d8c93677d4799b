/*
 * Carries a debug-menu button press from client to server as four ints and dispatches it by id.
 * registerMessage registers the payload on the mod bus, and on receipt handleData queues
 * handleButtonAction for the sending player. Ids 0 and 1 act on that player, 2 to 5 set the game
 * mode, and 6 to 12 change the server level: weather, four boolean game rules flipped through
 * flipRule, and gathering every player. The x, y, z position is used only by id 1.
 */
package calrirex.network;

import java.util.Set;

import calrirex.procedures.ClearShellsActionProcedure;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The debug menu's button id and block position, sent to the server on a press.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record CalriRexDebugMenuGuiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<CalriRexDebugMenuGuiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("magic_stone", "magic_stone_debug_menu_gui_buttons"));
	/**
	 * The encoder and decoder both use the order buttonID, x, y, z as plain ints; changing one
	 * side without the other would shift every field.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, CalriRexDebugMenuGuiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, CalriRexDebugMenuGuiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new CalriRexDebugMenuGuiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<CalriRexDebugMenuGuiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final CalriRexDebugMenuGuiButtonMessage message, final IPayloadContext context) {
		// enqueueWork moves the handler onto the main game thread, where changing the player and
		// level is allowed; context.player() is the sender.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Runs on both sides: the screen calls it directly as well. Game modes, weather, game rules and
	 * teleports change only on the server.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Takes away a flight ability the game mode does not give, such as a magic ghost's.
		if (buttonID == 0 && !entity.isCreative() && !entity.isSpectator()) {
			entity.getAbilities().mayfly = false;
			entity.getAbilities().flying = false;
			entity.onUpdateAbilities();
		}
		if (buttonID == 1) {
			ClearShellsActionProcedure.execute(world, x, y, z, entity);
		}
		// Game mode changes need the server-side player, so on the client ids 2 to 5 do nothing.
		if (entity instanceof ServerPlayer _player) {
			if (buttonID == 2)
				_player.setGameMode(GameType.CREATIVE);
			if (buttonID == 3)
				_player.setGameMode(GameType.SURVIVAL);
			if (buttonID == 4)
				_player.setGameMode(GameType.SPECTATOR);
			if (buttonID == 5)
				_player.setGameMode(GameType.ADVENTURE);
		}
		if (world instanceof ServerLevel _level) {
			// Weather ids: 6 gives 6000 ticks of clear weather with rain and thunder off; 7 gives
			// 0 clear ticks and 6000 ticks of rain without thunder.
			if (buttonID == 6)
				_level.setWeatherParameters(6000, 0, false, false);
			if (buttonID == 7)
				_level.setWeatherParameters(0, 6000, true, false);
			if (buttonID == 8)
				flipRule(_level, GameRules.RULE_MOBGRIEFING);
			if (buttonID == 9)
				flipRule(_level, GameRules.RULE_DOMOBLOOT);
			if (buttonID == 10)
				flipRule(_level, GameRules.RULE_DOBLOCKDROPS);
			if (buttonID == 11)
				flipRule(_level, GameRules.RULE_DAYLIGHT);
			// "tp @a @s": every player on the server, from any dimension, comes to the presser.
			if (buttonID == 12) {
				for (ServerPlayer _other : _level.getServer().getPlayerList().getPlayers())
					_other.teleportTo(_level, entity.getX(), entity.getY(), entity.getZ(), Set.of(), _other.getYRot(), _other.getXRot(), true);
			}
		}
	}

	/**
	 * Reads the boolean rule and stores its inverse, passing the server so the rule's change
	 * handling runs; pressing a toggle twice restores the first value.
	 */
	private static void flipRule(ServerLevel level, GameRules.Key<GameRules.BooleanValue> key) {
		GameRules.BooleanValue rule = level.getGameRules().getRule(key);
		rule.set(!rule.get(), level.getServer());
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registers under version string "1" as play-to-server only, so the server accepts this
		// payload from clients and handleData receives it.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, CalriRexDebugMenuGuiButtonMessage::handleData);
	}
}
