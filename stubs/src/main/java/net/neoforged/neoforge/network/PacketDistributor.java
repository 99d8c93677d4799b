// Stand-in for NeoForge: sends payloads; one sent to the server goes through its codec to the registered server handler.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import java.util.concurrent.CompletableFuture;

public final class PacketDistributor {
	private PacketDistributor() {
	}

	/** Sends the payloads from the client's player, which on the server is the first player of the running server. */
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		// Unlike NeoForge, which writes the payloads to the client's connection, this stub hands
		// each one, after an encode and decode round trip, straight to the server handler, with
		// the server's first player as sender.
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		ServerPlayer player = server.getPlayerList().getPlayers().get(0);
		deliver(server, player, payload);
		for (CustomPacketPayload other : payloads)
			deliver(server, player, other);
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void deliver(MinecraftServer server, ServerPlayer player, T payload) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.TO_SERVER.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("No server handler registered for payload " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), server.registryAccess());
		registration.codec().encode(buffer, payload);
		T received = registration.codec().decode(buffer);
		registration.handler().handle(received, new IPayloadContext() {
			@Override
			public Player player() {
				return player;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				server.executeBlocking(task);
				return CompletableFuture.completedFuture(null);
			}
		});
	}
}
