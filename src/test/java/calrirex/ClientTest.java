/*
 * Client-side JUnit tests that walk the mod's entity, particle, menu and fluid registries and
 * check that each entry is wired to client code: a renderer, a particle provider, a screen or a
 * render layer. Each test also pins its registry's size, so adding or removing an entry means
 * updating the expected count as well.
 */
package calrirex;

import calrirex.client.renderer.TheSpearOfAbyssRenderer;
import calrirex.init.CalriRexModEntities;
import calrirex.init.CalriRexModFluids;
import calrirex.init.CalriRexModMenus;
import calrirex.init.CalriRexModParticleTypes;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.fml.loading.StandInHost;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClientTest {
	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void everyEntityTypeHasARendererThatDrawsItsModelWithItsTexture() {
		StandInHost host = StandInHost.start(true);
		EntityRendererProvider.Context context = StandInHost.rendererContext();
		// items counts entities drawn as supplied items, seeThrough those drawn with the
		// translucent item type; both totals are checked after the loop.
		int items = 0, seeThrough = 0;
		for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> holder : CalriRexModEntities.REGISTRY.getEntries()) {
			String id = holder.getId().toString();
			EntityRendererProvider provider = StandInHost.RENDERERS.getRenderers().get(holder.get());
			assertNotNull(provider, id);
			EntityRenderer renderer = provider.create(context);
			Entity entity = host.call(() -> holder.get().create(host.level(), EntitySpawnReason.LOAD));
			EntityRenderState state = renderer.createRenderState(entity, 0.0F);
			List<RenderType> drawn = new ArrayList<>();
			// The buffer source records each requested RenderType and returns a consumer that
			// keeps nothing, so the render call only reveals which render types were asked for.
			renderer.render(state, new PoseStack(), type -> {
				drawn.add(type);
				return new VertexConsumer() {
				};
			}, 15728880);
			// Thrown-item renderers are only checked for a non-empty supplied item and skip the
			// model and texture checks.
			if (renderer instanceof ThrownItemRenderer) {
				// Drawn as the item the entity supplies
				assertFalse(((ItemSupplier) entity).getItem().isEmpty(), id);
				items++;
				continue;
			}
			ResourceLocation texture;
			// Living renderers must use a model class from calrirex.client.model; any other
			// renderer is cast to TheSpearOfAbyssRenderer, so a new renderer of a different kind
			// fails here with a ClassCastException.
			if (renderer instanceof LivingEntityRenderer living) {
				assertEquals("calrirex.client.model", living.getModel().getClass().getPackageName(), id);
				texture = living.getTextureLocation((LivingEntityRenderState) state);
			} else
				texture = ((TheSpearOfAbyssRenderer) renderer).getTextureLocation(state);
			assertTrue(texture.toString().matches("magic_stone:textures/entities/[a-z0-9_.]+\\.png"), id + " " + texture);
			// Exactly one render type is allowed: the translucent item cull type for the texture
			// counts as see-through, and anything else must be the identical cutout no-cull
			// instance.
			assertEquals(1, drawn.size(), id);
			if (drawn.get(0) == RenderType.itemEntityTranslucentCull(texture))
				seeThrough++;
			else
				assertSame(RenderType.entityCutoutNoCull(texture), drawn.get(0), id);
		}
		// Of 118 entity types, 70 are drawn as items and 11 see-through, leaving 37 on the cutout
		// no-cull type.
		assertEquals(118, CalriRexModEntities.REGISTRY.getEntries().size());
		assertEquals(70, items);
		// The five ferocious ghosts, the five ordered magic shields and the energy ball hide their body: drawn see-through
		assertEquals(11, seeThrough);
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void everyParticleTypeHasAProviderThatMakesItsParticle() {
		StandInHost.start(true);
		ClientLevel level = (ClientLevel) Minecraft.getInstance().player.level();
		for (DeferredHolder<ParticleType<?>, ? extends ParticleType<?>> holder : CalriRexModParticleTypes.REGISTRY.getEntries()) {
			ParticleProvider provider = StandInHost.PARTICLE_PROVIDERS.getProviders().get(holder.get());
			assertNotNull(provider, holder.getId().toString());
			// The particle type is passed as its own options, so each type must implement
			// ParticleOptions; the particle spawns at 1, 2, 3 with velocity 0.5 on each axis.
			Particle particle = provider.createParticle((ParticleOptions) holder.get(), level, 1, 2, 3, 0.5, 0.5, 0.5);
			// heart_wrenching_particle is made by HeartWrenchingParticleParticle, one by OneParticle
			StringBuilder name = new StringBuilder();
			for (String word : holder.getId().getPath().split("_"))
				name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
			assertEquals(name + "Particle", particle.getClass().getSimpleName());
			// The loop runs lifetime + 1 ticks (for example 21 for a lifetime of 20), after which
			// the particle must have expired on its own.
			for (int i = 0; i <= particle.getLifetime(); i++)
				particle.tick();
			assertFalse(particle.isAlive(), name.toString());
		}
		assertEquals(24, CalriRexModParticleTypes.REGISTRY.getEntries().size());
	}

	@Test
	void everyMenuOpensItsScreen() {
		StandInHost host = StandInHost.start(true);
		for (DeferredHolder<MenuType<?>, ? extends MenuType<?>> holder : CalriRexModMenus.REGISTRY.getEntries()) {
			// Each menu is opened at BlockPos.ZERO; its screen must wrap the player's current
			// container menu of the same type, and only a trailing Menu is swapped for Screen, so
			// CalriRexDebugMenuGuiMenu must open CalriRexDebugMenuGuiScreen.
			Screen screen = host.openScreen(holder.get(), BlockPos.ZERO);
			assertSame(Minecraft.getInstance().player.containerMenu, ((MenuAccess<?>) screen).getMenu());
			assertSame(holder.get(), ((MenuAccess<?>) screen).getMenu().getType());
			assertEquals(((MenuAccess<?>) screen).getMenu().getClass().getSimpleName().replaceAll("Menu$", "Screen"), screen.getClass().getSimpleName());
		}
		assertEquals(6, CalriRexModMenus.REGISTRY.getEntries().size());
	}

	@Test
	void bothLiquidsAreDrawnTranslucentInSourceAndFlowingForm() {
		StandInHost.start(true);
		// The default state of each of the four registered fluids must map to the translucent
		// render layer.
		for (DeferredHolder<Fluid, ? extends Fluid> fluid : CalriRexModFluids.REGISTRY.getEntries())
			assertSame(RenderType.translucent(), ItemBlockRenderTypes.getRenderLayer(fluid.get().defaultFluidState()), fluid.getId().toString());
		assertEquals(4, CalriRexModFluids.REGISTRY.getEntries().size());
	}
}
