/*
 * Checks on a freshly started host that the mod's sound, particle type and painting variants
 * resolve by their ids, and that its server work queue runs a task only after the requested number
 * of ticks. Each test starts its own host, so nothing carries over between tests.
 */
package calrirex;

import calrirex.init.CalriRexModParticleTypes;
import calrirex.init.CalriRexModSounds;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class LoadingTest {
	@Test
	void soundsParticleTypesAndPaintingsResolveByTheirIds() {
		StandInHost host = StandInHost.start(false);
		// assertSame requires the very object behind the registry handle, not merely an equal one.
		assertSame(CalriRexModSounds.GIANT_STEP.get(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("magic_stone:giant_step")));
		assertEquals(ResourceLocation.parse("magic_stone:giant_step"), CalriRexModSounds.GIANT_STEP.get().location());
		assertSame(CalriRexModParticleTypes.ICE_PARTICLE.get(), BuiltInRegistries.PARTICLE_TYPE.getValue(ResourceLocation.parse("magic_stone:ice_particle")));
		// The paintings are data: each variant resolves from the level's registries with its size in blocks
		Registry<PaintingVariant> paintings = host.call(() -> host.level().registryAccess().lookupOrThrow(Registries.PAINTING_VARIANT));
		// Only the first painting is 2 by 2 blocks. Map.of has no fixed iteration order, so each
		// assertion carries the name as its message.
		Map.of("magic_stone_picture", 2, "meng_li_picture", 1, "fall_in_abyss", 1, "star_sky", 1).forEach((name, size) -> {
			PaintingVariant variant = paintings.getValue(ResourceLocation.parse("magic_stone:" + name));
			assertEquals(List.of(size, size, "magic_stone:" + name), List.of(variant.width(), variant.height(), variant.assetId().toString()), name);
		});
	}

	@Test
	void queuedServerWorkRunsOnTheFifthTickAndNotBeforeAndWorkForNowOnTheNext() {
		StandInHost host = StandInHost.start(false);
		AtomicInteger runs = new AtomicInteger();
		// The work is queued inside host.run. With a delay of 5, four ticks leave it waiting, the
		// fifth runs it once, and five more ticks must not run it again.
		host.run(() -> CalriRexMod.queueServerWork(5, runs::incrementAndGet));
		host.tick(4);
		assertEquals(0, runs.get());
		host.tick(1);
		assertEquals(1, runs.get());
		host.tick(5);
		assertEquals(1, runs.get());
		// A delay of 0 still does not run at call time; the test expects the task on the following
		// tick.
		host.run(() -> CalriRexMod.queueServerWork(0, runs::incrementAndGet));
		host.tick(1);
		assertEquals(2, runs.get());
	}

	@Test
	void workQueuedOutsideTheServerIsIgnored() {
		StandInHost host = StandInHost.start(false);
		AtomicInteger runs = new AtomicInteger();
		// Queued straight from the test thread rather than through host.run, so the test expects
		// it to be dropped: two ticks pass, more than its delay of 1, and the count stays 0.
		CalriRexMod.queueServerWork(1, runs::incrementAndGet);
		host.tick(2);
		assertEquals(0, runs.get());
	}
}
