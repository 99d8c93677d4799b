// Stand-in for Minecraft 1.21.4: the client's entry for one player of the tab list.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final GameProfile profile;
	private GameType gameMode = GameType.SURVIVAL;

	public PlayerInfo(GameProfile profile, boolean enforceSecureChat) {
		this.profile = profile;
	}

	public GameType getGameMode() {
		return gameMode;
	}
}
