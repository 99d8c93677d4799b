// Stand-in for Minecraft 1.21.4: a player's connection on the server; packets sent are kept in a list.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;

import java.util.ArrayList;
import java.util.List;

public abstract class ServerCommonPacketListenerImpl {
	protected final MinecraftServer server;
	/** The packets sent to this player's client, in order. */
	public final List<Packet<?>> sent = new ArrayList<>();

	protected ServerCommonPacketListenerImpl(MinecraftServer server) {
		this.server = server;
	}

	public void send(Packet<?> packet) {
		sent.add(packet);
	}
}
