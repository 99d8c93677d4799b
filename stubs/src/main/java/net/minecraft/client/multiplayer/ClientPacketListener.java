// Stand-in for Minecraft 1.21.4: the client's connection, holding the players it was told about.
package net.minecraft.client.multiplayer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> playerInfoMap = new LinkedHashMap<>();

	/** The entry for that player, or null when the server has not listed them. */
	public PlayerInfo getPlayerInfo(UUID uuid) {
		return playerInfoMap.get(uuid);
	}
}
