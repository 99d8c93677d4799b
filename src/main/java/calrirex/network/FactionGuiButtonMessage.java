/*
 * Carries a faction-menu button press to the server as four ints. Only id 0 has an effect: it
 * calls JoinChaosGuiActionProcedure with the pressing player. registerMessage registers the
 * payload as play-to-server on the mod bus, and handleData queues handleButtonAction on the main
 * thread for the sender.
 */
package calrirex.network;

import calrirex.procedures.JoinChaosGuiActionProcedure;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The faction menu's button id and block position, sent to the server on a press.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record FactionGuiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<FactionGuiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("magic_stone", "faction_gui_buttons"));
	/**
	 * buttonID, x, y, z are written and read back as ints in that order; both lambdas must stay in
	 * step or the fields arrive shifted.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, FactionGuiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, FactionGuiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new FactionGuiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<FactionGuiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final FactionGuiButtonMessage message, final IPayloadContext context) {
		// The work is queued so the procedure runs on the main game thread for the player the
		// packet came from, not on the network thread.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Runs on both sides: the screen calls it directly as well.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			JoinChaosGuiActionProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Version "1" and play-to-server: clients send this payload and the server handles it
		// through handleData.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, FactionGuiButtonMessage::handleData);
	}
}
