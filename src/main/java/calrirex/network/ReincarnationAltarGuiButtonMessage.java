/*
 * Carries a reincarnation-altar button press to the server as four ints and applies the chosen
 * wish to the sending player. handleData queues handleButtonAction on the main thread. Ids 3 and 4
 * set a base attribute value to 1, id 6 sets the respawn point and id 7 clears the weather.
 * registerMessage registers the payload as play-to-server on the mod bus.
 */
package calrirex.network;

import calrirex.init.CalriRexModAttributes;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The reincarnation altar menu's button id and block position, sent to the server on a press.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record ReincarnationAltarGuiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ReincarnationAltarGuiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("magic_stone", "reincarnation_altar_gui_buttons"));
	/**
	 * The four ints are written and read in the order buttonID, x, y, z; the decoder relies on it.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ReincarnationAltarGuiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ReincarnationAltarGuiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ReincarnationAltarGuiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ReincarnationAltarGuiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ReincarnationAltarGuiButtonMessage message, final IPayloadContext context) {
		// Queued onto the main game thread; context.player() is the sender whose wish is applied.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Runs on both sides: the screen calls it directly as well. Wishes the code has no means for
	 * (0, 1, 2, 5, 8, 9, 10) do nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Read on respawn by GamerulePlayerRespawnProcedure.
		if (buttonID == 3)
			entity.getAttribute(CalriRexModAttributes.REINCARNATION).setBaseValue(1);
		// Faction 1 is the magic ghost.
		if (buttonID == 4)
			entity.getAttribute(CalriRexModAttributes.FACTION).setBaseValue(1);
		// Sets the respawn point to the player's current block and facing in the current
		// dimension. Forced is true, so no bed or anchor is needed there, and no message is sent.
		if (buttonID == 6 && entity instanceof ServerPlayer _player)
			_player.setRespawnPosition(_player.level().dimension(), _player.blockPosition(), _player.getYRot(), true, false);
		// Only the server level changes weather: 6000 ticks clear, with no rain and no thunder.
		if (buttonID == 7 && entity.level() instanceof ServerLevel _level)
			_level.setWeatherParameters(6000, 0, false, false);
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, ReincarnationAltarGuiButtonMessage::handleData);
	}
}
