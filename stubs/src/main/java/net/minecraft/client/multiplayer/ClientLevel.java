// Stand-in for Minecraft 1.21.4: the level a client sees.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final GameRules gameRules = new GameRules();

	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}

	@Override
	public GameRules getGameRules() {
		return gameRules;
	}

	@Override
	public MinecraftServer getServer() {
		return null;
	}
}
