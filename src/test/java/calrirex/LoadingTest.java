package calrirex;

import calrirex.init.CalriRexModGameRules;
import calrirex.init.CalriRexModParticleTypes;
import calrirex.init.CalriRexModSounds;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameRules;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class LoadingTest {
	@Test
	void gameRulesExistWithTheirDefaultsAfterSetup() {
		GameRules rules = StandInHost.start(false).server().getGameRules();
		assertEquals(true, rules.getBoolean(CalriRexModGameRules.DO_PLAYER_TURN_MAGIC_GHOST));
		assertEquals(true, rules.getBoolean(CalriRexModGameRules.RESTORE_HEALTH_AFTER_RESPAWN));
		assertEquals(true, rules.getBoolean(CalriRexModGameRules.ENTER_DIMENSION_ERROR_RATE));
		assertEquals(false, rules.getBoolean(CalriRexModGameRules.KEEP_MAGIC_BODY));
		assertEquals(false, rules.getBoolean(CalriRexModGameRules.KEEP_DIVINE_PRAYER_POWER));
		assertEquals(false, rules.getBoolean(CalriRexModGameRules.DO_CHOOSE_FACTION));
	}

	@Test
	void soundsAndParticleTypesResolveByTheirIds() {
		StandInHost.load(false);
		assertSame(CalriRexModSounds.GIANT_STEP.get(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:giant_step")));
		assertEquals(ResourceLocation.parse("magic_stone:giant_step"), CalriRexModSounds.GIANT_STEP.get().location());
		assertSame(CalriRexModParticleTypes.ICE_PARTICLE.get(), BuiltInRegistries.PARTICLE_TYPE.getValue(ResourceLocation.parse("magic_stone:ice_particle")));
	}

	@Test
	void queuedServerWorkRunsOnTheFifthTickAndNotBefore() {
		StandInHost host = StandInHost.start(false);
		AtomicInteger runs = new AtomicInteger();
		host.run(() -> CalriRexMod.queueServerWork(5, runs::incrementAndGet));
		host.tick(4);
		assertEquals(0, runs.get());
		host.tick(1);
		assertEquals(1, runs.get());
		host.tick(5);
		assertEquals(1, runs.get());
	}

	@Test
	void workQueuedOutsideTheServerIsIgnored() {
		StandInHost host = StandInHost.start(false);
		AtomicInteger runs = new AtomicInteger();
		CalriRexMod.queueServerWork(1, runs::incrementAndGet);
		host.tick(2);
		assertEquals(0, runs.get());
	}
}
