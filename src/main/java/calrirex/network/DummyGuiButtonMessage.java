/*
 * Carries a dummy-menu button press to the server as four ints. registerMessage registers the
 * payload on the mod bus, and handleData queues handleButtonAction on the main thread for the
 * sending player. That method maps ids 0 to 3 to the destroy, give-effect, remove-effect and
 * restore procedures, giving each the level, the menu's block position and the player. Other ids
 * do nothing.
 */
package calrirex.network;

import calrirex.procedures.GuiDestoryDummyActionProcedure;
import calrirex.procedures.GuiGiveEffectDummyActionProcedure;
import calrirex.procedures.GuiRemoveEffectDummyActionProcedure;
import calrirex.procedures.GuiRestoreDummyActionProcedure;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The dummy menu's button id and block position, sent to the server on a press.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record DummyGuiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<DummyGuiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("magic_stone", "dummy_gui_buttons"));
	/**
	 * Fields are written and read in the same order, buttonID, x, y, z; the decoder depends on
	 * that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DummyGuiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, DummyGuiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new DummyGuiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<DummyGuiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DummyGuiButtonMessage message, final IPayloadContext context) {
		// enqueueWork runs the handler on the main game thread rather than the network thread;
		// context.player() is the client who pressed the button.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Runs on both sides: the screen calls it directly as well. Each procedure acts on the dummies
	 * within 3 blocks of the menu's position.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// The position passed on is the menu's, not the player's, so the procedures work around
		// the block the menu belongs to.
		if (buttonID == 0) {
			GuiDestoryDummyActionProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			GuiGiveEffectDummyActionProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			GuiRemoveEffectDummyActionProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			GuiRestoreDummyActionProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, DummyGuiButtonMessage::handleData);
	}
}
