// Stand-in for Minecraft 1.21.4: the textures a particle type draws from (plain: drawing only).
package net.minecraft.client.particle;

public interface SpriteSet {
}
