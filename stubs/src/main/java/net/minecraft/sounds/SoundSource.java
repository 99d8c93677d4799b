// Stand-in for Minecraft 1.21.4: the volume channel of a sound.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
