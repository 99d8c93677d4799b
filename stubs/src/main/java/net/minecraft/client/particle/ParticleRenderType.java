// Stand-in for Minecraft 1.21.4: the sheet a particle is drawn from (plain: drawing only).
package net.minecraft.client.particle;

public record ParticleRenderType(String name) {
	public static final ParticleRenderType PARTICLE_SHEET_OPAQUE = new ParticleRenderType("PARTICLE_SHEET_OPAQUE");
}
