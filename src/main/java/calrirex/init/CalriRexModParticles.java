/*
 * Binds each custom particle type of the mod to the client-side factory that builds its particles.
 * The static handler runs once, when the client posts the particle-provider registration event on
 * the mod bus. For each type it looks up the registered type and hands the event a provider method
 * reference. The event later calls that reference with the sprite set loaded for the type. Nothing
 * here runs on a dedicated server.
 */
package calrirex.init;

import calrirex.client.particle.BlueParticleParticle;
import calrirex.client.particle.BurningHeartParticleParticle;
import calrirex.client.particle.ChaosParticleParticle;
import calrirex.client.particle.ClearCooldownParticleParticle;
import calrirex.client.particle.CombatStateParticleParticle;
import calrirex.client.particle.DisasterQuellingParticleParticle;
import calrirex.client.particle.DreamlandFlowersParticle;
import calrirex.client.particle.FallMarkParticle;
import calrirex.client.particle.FiveParticle;
import calrirex.client.particle.FourParticle;
import calrirex.client.particle.HeartWrenchingParticleParticle;
import calrirex.client.particle.IceParticleParticle;
import calrirex.client.particle.ImprisonmentParticleParticle;
import calrirex.client.particle.MagicGhostParticleParticle;
import calrirex.client.particle.MarkParticle;
import calrirex.client.particle.OneParticle;
import calrirex.client.particle.OriginParticleParticle;
import calrirex.client.particle.PurpleParticleParticle;
import calrirex.client.particle.SelectParticleParticle;
import calrirex.client.particle.SoulDevourParticleParticle;
import calrirex.client.particle.StarwishLeavesParticle;
import calrirex.client.particle.ThreeParticle;
import calrirex.client.particle.TwoParticle;
import calrirex.client.particle.WarningParticle;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * Limiting the subscriber to Dist.CLIENT keeps it off dedicated servers, where this event is never
 * posted; the MOD bus is the bus this event is fired on.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CalriRexModParticles {
	// Must stay static, because the annotation registers the class rather than an instance.
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet suits particles whose textures come from a sprite list in the
		// particle's JSON definition; the factory receives that sprite set and returns the
		// provider used whenever this type is spawned. Calling get() needs the type to be
		// registered already, which holds by the time this event fires.
		event.registerSpriteSet(CalriRexModParticleTypes.HEART_WRENCHING_PARTICLE.get(),
				HeartWrenchingParticleParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.COMBAT_STATE_PARTICLE.get(),
				CombatStateParticleParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.CLEAR_COOLDOWN_PARTICLE.get(),
				ClearCooldownParticleParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.DREAMLAND_FLOWERS.get(),
				DreamlandFlowersParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.ORIGIN_PARTICLE.get(), OriginParticleParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.BLUE_PARTICLE.get(), BlueParticleParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.DISASTER_QUELLING_PARTICLE.get(),
				DisasterQuellingParticleParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.ICE_PARTICLE.get(), IceParticleParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.IMPRISONMENT_PARTICLE.get(),
				ImprisonmentParticleParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.BURNING_HEART_PARTICLE.get(),
				BurningHeartParticleParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.SELECT_PARTICLE.get(), SelectParticleParticle::provider);
		// ONE through FIVE are separate types, each with its own provider class and sprite set,
		// rather than one type with a parameter.
		event.registerSpriteSet(CalriRexModParticleTypes.ONE.get(), OneParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.TWO.get(), TwoParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.THREE.get(), ThreeParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.FOUR.get(), FourParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.FIVE.get(), FiveParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.WARNING.get(), WarningParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.MARK.get(), MarkParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.PURPLE_PARTICLE.get(), PurpleParticleParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.MAGIC_GHOST_PARTICLE.get(),
				MagicGhostParticleParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.FALL_MARK.get(), FallMarkParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.STARWISH_LEAVES.get(),
				StarwishLeavesParticle::provider);
		event.registerSpriteSet(CalriRexModParticleTypes.SOUL_DEVOUR_PARTICLE.get(),
				SoulDevourParticleParticle::provider);
		// A particle type with no provider registered here has no factory to build its particle on
		// the client, so each new type needs its own line.
		event.registerSpriteSet(CalriRexModParticleTypes.CHAOS_PARTICLE.get(), ChaosParticleParticle::provider);
	}
}
