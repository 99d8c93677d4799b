// Stand-in for Minecraft 1.21.4: a packet sent over a connection.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
