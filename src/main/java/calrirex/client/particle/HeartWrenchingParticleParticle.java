/*
 * Client-only particle built by the nested provider from a spawn position and speed, carrying the
 * provider's sprite set. The constructor makes it weightless and collision-free, slows it to a
 * tenth of its speed and gives it a random lifetime.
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
public class HeartWrenchingParticleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	public static HeartWrenchingParticleParticleProvider provider(SpriteSet spriteSet) {
		return new HeartWrenchingParticleParticleProvider(spriteSet);
	}

	public static class HeartWrenchingParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;
		public HeartWrenchingParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new HeartWrenchingParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected HeartWrenchingParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.setSize(0.2f, 0.2f);
		// A roll of 0 gives 50 ticks and a roll of 19 gives 69; Math.max keeps the lifetime at
		// least 1.
		this.lifetime = Math.max(1, 60 + (this.random.nextInt(20) - 10));
		this.gravity = 0f;
		// With no physics, block collisions are skipped and the particle passes through terrain.
		this.hasPhysics = false;
		this.xd = vx * 0.1;
		this.yd = vy * 0.1;
		this.zd = vz * 0.1;
		this.pickSprite(spriteSet);
	}

	@Override
	public int getLightColor(float partialTick) {
		return 15728880;
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}

	/**
	 * Adds nothing to the base update, which ages the particle, moves it by its speed and removes
	 * it when its age reaches the lifetime.
	 */
	@Override
	public void tick() {
		super.tick();
	}
}
