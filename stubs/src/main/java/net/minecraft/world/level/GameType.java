// Stand-in for Minecraft 1.21.4: a game mode.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

public enum GameType {
	SURVIVAL(0, "survival"), CREATIVE(1, "creative"), ADVENTURE(2, "adventure"), SPECTATOR(3, "spectator");

	public static final GameType DEFAULT_MODE = SURVIVAL;
	private final int id;
	private final String name;

	GameType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * Unlike Minecraft, this never sets mayBuild, which Minecraft clears for adventure and
	 * spectator.
	 */
	public void updatePlayerAbilities(Abilities abilities) {
		if (this == CREATIVE) {
			abilities.mayfly = true;
			abilities.instabuild = true;
			abilities.invulnerable = true;
		} else if (this == SPECTATOR) {
			abilities.mayfly = true;
			abilities.instabuild = false;
			abilities.invulnerable = true;
			abilities.flying = true;
		} else {
			abilities.mayfly = false;
			abilities.instabuild = false;
			abilities.invulnerable = false;
			abilities.flying = false;
		}
	}

	public boolean isCreative() {
		return this == CREATIVE;
	}
}
