// Stand-in for Minecraft 1.21.4: a server player's game mode.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	protected final ServerPlayer player;
	private GameType gameModeForPlayer = GameType.DEFAULT_MODE;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public boolean changeGameModeForPlayer(GameType gameMode) {
		if (gameMode == gameModeForPlayer)
			return false;
		// Minecraft also broadcasts a player-info update here; this stub does not.
		setGameModeForPlayer(gameMode);
		player.onUpdateAbilities();
		return true;
	}

	protected void setGameModeForPlayer(GameType gameMode) {
		this.gameModeForPlayer = gameMode;
		gameMode.updatePlayerAbilities(player.getAbilities());
	}

	public GameType getGameModeForPlayer() {
		return gameModeForPlayer;
	}

	public boolean isCreative() {
		return gameModeForPlayer.isCreative();
	}
}
