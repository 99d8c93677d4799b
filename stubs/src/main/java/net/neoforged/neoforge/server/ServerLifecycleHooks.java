// Stand-in for NeoForge: knows the running server.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleHooks {
	private static volatile MinecraftServer currentServer;

	private ServerLifecycleHooks() {
	}

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	/** Stand-in: set by the server when it starts and cleared when it halts. */
	public static void setCurrentServer(MinecraftServer server) {
		currentServer = server;
	}
}
