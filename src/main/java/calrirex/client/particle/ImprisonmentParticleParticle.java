/*
 * Client-only particle that starts at rest, rises slowly, passes through blocks and lasts only a
 * few ticks at full brightness. The nested provider is what the game calls to spawn it. It passes
 * the captured sprite set to the constructor, which picks one sprite and fixes the lifetime and
 * motion.
 */
package calrirex.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ImprisonmentParticleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	public static ImprisonmentParticleParticleProvider provider(SpriteSet spriteSet) {
		return new ImprisonmentParticleParticleProvider(spriteSet);
	}

	public static class ImprisonmentParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;
		public ImprisonmentParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ImprisonmentParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected ImprisonmentParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.setSize(0.1f, 0.1f);
		// nextInt(2) yields 0 or 1, so the lifetime is 6 or 7 ticks.
		this.lifetime = Math.max(1, 7 + (this.random.nextInt(2) - 1));
		// The base tick subtracts 0.04 × gravity from vertical speed each tick, so -0.1 adds 0.004
		// per tick and the particle climbs.
		this.gravity = -0.1f;
		this.hasPhysics = false;
		// Spawn speeds are multiplied by zero, so whatever the spawner passes, the particle starts
		// still and moves only by the upward drift.
		this.xd = vx * 0.0;
		this.yd = vy * 0.0;
		this.zd = vz * 0.0;
		// Sprite is picked once and kept for the particle's whole life.
		this.pickSprite(spriteSet);
	}

	@Override
	public int getLightColor(float partialTick) {
		// 15728880 (0xF000F0) is maximum packed block and sky light, so surrounding darkness does
		// not dim it.
		return 15728880;
	}

	@Override
	public ParticleRenderType getRenderType() {
		// Rendered with the opaque particle sheet, without alpha blending.
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}

	@Override
	public void tick() {
		// Base tick only: drift, friction, aging and removal at lifetime.
		super.tick();
	}
}
