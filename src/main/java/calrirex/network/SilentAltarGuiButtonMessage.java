package calrirex.network;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The silent altar menu's button id and block position, sent to the server on a press.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record SilentAltarGuiButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<SilentAltarGuiButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("magic_stone", "silent_altar_gui_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, SilentAltarGuiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SilentAltarGuiButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new SilentAltarGuiButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SilentAltarGuiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final SilentAltarGuiButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Runs on both sides: the screen calls it directly as well. The trips happen on the server
	 * only. Buttons 2, 3, 6 and 7 name places and gifts the code does not hold, so they do nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			toDimension(entity, Level.NETHER);
		if (buttonID == 1)
			toDimension(entity, Level.END);
		if (buttonID == 4)
			toDimension(entity, ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("magic_stone:unknown_world")));
		if (buttonID == 5)
			toDimension(entity, Level.OVERWORLD);
	}

	/**
	 * Same position in the other dimension. Skipped when the player is already there or that level
	 * is not loaded.
	 */
	private static void toDimension(Player entity, ResourceKey<Level> dimension) {
		if (entity instanceof ServerPlayer _player && _player.level().dimension() != dimension) {
			ServerLevel nextLevel = _player.server.getLevel(dimension);
			if (nextLevel != null)
				_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), Set.of(), _player.getYRot(), _player.getXRot(), true);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, SilentAltarGuiButtonMessage::handleData);
	}
}
