/*
 * Binds a renderer factory to each entity type held in CalriRexModEntities, so the client can draw
 * those entities. NeoForge calls the single static handler once, on the client, when it fires
 * EntityRenderersEvent.RegisterRenderers on the mod bus. The handler resolves each type through
 * its holder's get() and pairs it with a constructor reference. Projectile-like shell types share
 * vanilla's ThrownItemRenderer, while creatures, shields and similar bodies get their own renderer
 * classes from calrirex.client.renderer. Nothing is stored here: the event keeps the pairs, and
 * the game builds the renderers from them later.
 */
package calrirex.init;

import calrirex.client.renderer.AbyssalRemnantWarriorRenderer;
import calrirex.client.renderer.AbyssofMadnessRenderer;
import calrirex.client.renderer.ApprenticeOfTheSorcererRenderer;
import calrirex.client.renderer.BaneMageRenderer;
import calrirex.client.renderer.ChaosFiendRioterRenderer;
import calrirex.client.renderer.DreamlandGuardiansRenderer;
import calrirex.client.renderer.EnemyAbyssofMadnessRenderer;
import calrirex.client.renderer.EnemySlaveRenderer;
import calrirex.client.renderer.EnergyBallRenderer;
import calrirex.client.renderer.FifthOrderFerociousGhostRenderer;
import calrirex.client.renderer.FifthOrderMagicGhostRenderer;
import calrirex.client.renderer.FifthOrderMagicShieldRenderer;
import calrirex.client.renderer.FifthOrderSorcererRenderer;
import calrirex.client.renderer.FirstOrderFerociousGhostRenderer;
import calrirex.client.renderer.FirstOrderMagicGhostRenderer;
import calrirex.client.renderer.FirstOrderMagicShieldRenderer;
import calrirex.client.renderer.FirstOrderSorcererRenderer;
import calrirex.client.renderer.FourthOrderFerociousGhostRenderer;
import calrirex.client.renderer.FourthOrderMagicGhostRenderer;
import calrirex.client.renderer.FourthOrderMagicShieldRenderer;
import calrirex.client.renderer.FourthOrderSorcererRenderer;
import calrirex.client.renderer.InfectedChiERenderer;
import calrirex.client.renderer.InfectedMengLiRenderer;
import calrirex.client.renderer.MagicParticleRenderer;
import calrirex.client.renderer.MagicShieldRenderer;
import calrirex.client.renderer.MagicalConstructGiantDummyRenderer;
import calrirex.client.renderer.MagicalConstructGiantRenderer;
import calrirex.client.renderer.MasterOfMagicRenderer;
import calrirex.client.renderer.MengLiRenderer;
import calrirex.client.renderer.MildChaosErodedRemnantRenderer;
import calrirex.client.renderer.ReplicaAbyssalRemnantWarriorRenderer;
import calrirex.client.renderer.ReplicaWickedDiscipleRenderer;
import calrirex.client.renderer.ReplicaWickedDiscipleUnleashedRenderer;
import calrirex.client.renderer.SecondOrderFerociousGhostRenderer;
import calrirex.client.renderer.SecondOrderMagicGhostRenderer;
import calrirex.client.renderer.SecondOrderMagicShieldRenderer;
import calrirex.client.renderer.SecondOrderSorcererRenderer;
import calrirex.client.renderer.SlaveRenderer;
import calrirex.client.renderer.StrangeCreatureRenderer;
import calrirex.client.renderer.StrangerRenderer;
import calrirex.client.renderer.TheSpearOfAbyssRenderer;
import calrirex.client.renderer.ThirdOrderFerociousGhostRenderer;
import calrirex.client.renderer.ThirdOrderMagicGhostRenderer;
import calrirex.client.renderer.ThirdOrderMagicShieldRenderer;
import calrirex.client.renderer.ThirdOrderSorcererRenderer;
import calrirex.client.renderer.WickedDiscipleRenderer;
import calrirex.client.renderer.WickedDiscipleUnleashedRenderer;
import calrirex.client.renderer.WishingStarRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this class from being subscribed on a dedicated server, where client renderer
 * classes such as ThrownItemRenderer do not exist. Bus MOD is required because RegisterRenderers
 * is posted on the mod event bus, so a handler on the game bus would never see it.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CalriRexModEntityRenderers {
	/**
	 * The method must stay static, because the annotation subscribes the class itself and not an
	 * instance. Calling get() on the entity holders inside this handler, rather than in static
	 * fields, means the types are read only when the event fires, after entity registration has
	 * run.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call passes a factory, not a finished renderer. The constructor reference takes an
		// EntityRendererProvider.Context and runs later, each time the client rebuilds its entity
		// renderers, which includes resource reloads. So renderer constructors can fetch models
		// from that context, but no renderer is created while this method runs.
		event.registerEntityRenderer(CalriRexModEntities.MAGIC_PARTICLE.get(), MagicParticleRenderer::new);
		// ThrownItemRenderer::new only compiles for an entity type whose entity class also
		// implements ItemSupplier, because the renderer draws the stack that getItem returns as a
		// camera-facing sprite. Every shell type below is therefore drawn as its item icon rather
		// than as a model.
		event.registerEntityRenderer(CalriRexModEntities.HEALING_SHELLS.get(), ThrownItemRenderer::new);
		// Blasting shells, like most shell families here, come in five tiers from first to fifth,
		// and each tier is its own entity type. All five share one renderer but still need five
		// separate calls. A tier left out would have no renderer at all, even though its
		// neighbours do.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_BLASTING_SHELLS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_BLASTING_SHELLS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_BLASTING_SHELLS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_BLASTING_SHELLS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_BLASTING_SHELLS.get(), ThrownItemRenderer::new);
		// Impact shells follow the same five-tier pattern, each tier mapped on its own line to
		// ThrownItemRenderer.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_IMPACT_SHELLS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_IMPACT_SHELLS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_IMPACT_SHELLS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_IMPACT_SHELLS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_IMPACT_SHELLS.get(), ThrownItemRenderer::new);
		// Purification shells: again one line per tier. The wrapped layout only reflects line
		// length, not any difference in behaviour.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_PURIFICATION_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_PURIFICATION_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_PURIFICATION_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_PURIFICATION_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_PURIFICATION_SHELLS.get(),
				ThrownItemRenderer::new);
		// Regeneration shells, five tiers, all drawn as their supplied items.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_REGENERATION_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_REGENERATION_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_REGENERATION_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_REGENERATION_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_REGENERATION_SHELLS.get(),
				ThrownItemRenderer::new);
		// Unlike the shells, each shield tier is paired with its own renderer class, matched by
		// tier name. The renderer chosen for a tier decides how that tier looks, so each type
		// should keep its same-named renderer.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_MAGIC_SHIELD.get(),
				FirstOrderMagicShieldRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_MAGIC_SHIELD.get(),
				SecondOrderMagicShieldRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_MAGIC_SHIELD.get(),
				ThirdOrderMagicShieldRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_MAGIC_SHIELD.get(),
				FourthOrderMagicShieldRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_MAGIC_SHIELD.get(),
				FifthOrderMagicShieldRenderer::new);
		// Sorcerer tiers follow the shield pattern: five entity types, each with the renderer
		// class of the same tier. Registrations are keyed by entity type, so the order of these
		// lines has no effect.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_SORCERER.get(), FirstOrderSorcererRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_SORCERER.get(),
				SecondOrderSorcererRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_SORCERER.get(), ThirdOrderSorcererRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_SORCERER.get(),
				FourthOrderSorcererRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_SORCERER.get(), FifthOrderSorcererRenderer::new);
		// Ferocious ghost tiers, first to fifth, each registered with its tier's own renderer.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_FEROCIOUS_GHOST.get(),
				FirstOrderFerociousGhostRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_FEROCIOUS_GHOST.get(),
				SecondOrderFerociousGhostRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_FEROCIOUS_GHOST.get(),
				ThirdOrderFerociousGhostRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_FEROCIOUS_GHOST.get(),
				FourthOrderFerociousGhostRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_FEROCIOUS_GHOST.get(),
				FifthOrderFerociousGhostRenderer::new);
		// Magic ghost tiers are separate entity types from the ferocious ghosts above and need
		// their own five registrations.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_MAGIC_GHOST.get(),
				FirstOrderMagicGhostRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_MAGIC_GHOST.get(),
				SecondOrderMagicGhostRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_MAGIC_GHOST.get(),
				ThirdOrderMagicGhostRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_MAGIC_GHOST.get(),
				FourthOrderMagicGhostRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_MAGIC_GHOST.get(),
				FifthOrderMagicGhostRenderer::new);
		// Untiered single types like this one have exactly one registration and one dedicated
		// renderer.
		event.registerEntityRenderer(CalriRexModEntities.STRANGE_CREATURE.get(), StrangeCreatureRenderer::new);
		// Space block shells return to the shared ThrownItemRenderer, one line for each of the
		// five tiers.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_SPACE_BLOCK_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_SPACE_BLOCK_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_SPACE_BLOCK_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_SPACE_BLOCK_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_SPACE_BLOCK_SHELLS.get(),
				ThrownItemRenderer::new);
		// SLAVE and ENEMY_SLAVE further down are distinct entity types with distinct renderer
		// classes, so each needs its own line.
		event.registerEntityRenderer(CalriRexModEntities.SLAVE.get(), SlaveRenderer::new);
		// Destructive shells, five tiers, each drawn from the item its entity supplies.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_DESTRUCTIVE_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_DESTRUCTIVE_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_DESTRUCTIVE_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_DESTRUCTIVE_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_DESTRUCTIVE_SHELLS.get(),
				ThrownItemRenderer::new);
		// Interference shells, five tiers, same thrown-item treatment.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_INTERFERENCE_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_INTERFERENCE_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_INTERFERENCE_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_INTERFERENCE_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_INTERFERENCE_SHELLS.get(),
				ThrownItemRenderer::new);
		// Mind control shells, five tiers. As with every ThrownItemRenderer entry, the look comes
		// from the entity's item, not from a renderer class.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_MIND_CONTROL_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_MIND_CONTROL_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_MIND_CONTROL_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_MIND_CONTROL_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_MIND_CONTROL_SHELLS.get(),
				ThrownItemRenderer::new);
		// These names must match the field declarations in CalriRexModEntities exactly as
		// written there.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ODER_SPACE_TEARING_SHELLS.get(),
				ThrownItemRenderer::new);
		// Each remaining tier of this family is referenced by its field name exactly as
		// CalriRexModEntities declares it.
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ODER_SPACE_TEARING_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ODER_SPACE_TEARING_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ODER_SPACE_TEARING_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ODER_SPACE_TEARING_SHELLS.get(),
				ThrownItemRenderer::new);
		// Energy absorption shells, five tiers, all sharing ThrownItemRenderer.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_ENERGY_ABSORPTION_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_ENERGY_ABSORPTION_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_ENERGY_ABSORPTION_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_ENERGY_ABSORPTION_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_ENERGY_ABSORPTION_SHELLS.get(),
				ThrownItemRenderer::new);
		// The apprentice and the master on the next call are separate creature types, each with
		// its own renderer.
		event.registerEntityRenderer(CalriRexModEntities.APPRENTICE_OF_THE_SORCERER.get(),
				ApprenticeOfTheSorcererRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.MASTER_OF_MAGIC.get(), MasterOfMagicRenderer::new);
		// Heart wrenching shells, five tiers, mapped to ThrownItemRenderer like the other shell
		// families.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_HEART_WRENCHING_SHELL.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_HEART_WRENCHING_SHELL.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_HEART_WRENCHING_SHELL.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_HEART_WRENCHING_SHELL.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_HEART_WRENCHING_SHELL.get(),
				ThrownItemRenderer::new);
		// Exile shells, five tiers; these calls fit on one line each but otherwise match the
		// wrapped ones.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_EXILE_SHELLS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_EXILE_SHELLS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_EXILE_SHELLS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_EXILE_SHELLS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_EXILE_SHELLS.get(), ThrownItemRenderer::new);
		// Imprisonment shells, the last five-tier shell family in this method.
		event.registerEntityRenderer(CalriRexModEntities.FIRST_ORDER_IMPRISONMENT_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.SECOND_ORDER_IMPRISONMENT_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.THIRD_ORDER_IMPRISONMENT_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FOURTH_ORDER_IMPRISONMENT_SHELLS.get(),
				ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.FIFTH_ORDER_IMPRISONMENT_SHELLS.get(),
				ThrownItemRenderer::new);
		// A single untiered shell type, still drawn as its item through ThrownItemRenderer.
		event.registerEntityRenderer(CalriRexModEntities.DIMENSION_TEARING_SHELLS.get(), ThrownItemRenderer::new);
		// From here most entries are individual creatures, each paired with its own renderer
		// class.
		event.registerEntityRenderer(CalriRexModEntities.MENG_LI.get(), MengLiRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.BANE_MAGE.get(), BaneMageRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.ENEMY_SLAVE.get(), EnemySlaveRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.WICKED_DISCIPLE.get(), WickedDiscipleRenderer::new);
		// Replica types are separate entity types from the ones they are named after, so they need
		// their own registrations and renderer classes.
		event.registerEntityRenderer(CalriRexModEntities.REPLICA_WICKED_DISCIPLE.get(),
				ReplicaWickedDiscipleRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.MAGICAL_CONSTRUCT_GIANT.get(),
				MagicalConstructGiantRenderer::new);
		// The spear type has a dedicated renderer rather than ThrownItemRenderer, so it is not
		// drawn from a supplied item.
		event.registerEntityRenderer(CalriRexModEntities.THE_SPEAR_OF_ABYSS.get(), TheSpearOfAbyssRenderer::new);
		// Pollen dust also uses ThrownItemRenderer, so its entity class must implement
		// ItemSupplier just as the shells do.
		event.registerEntityRenderer(CalriRexModEntities.DREAMLAND_POLLEN_DUST.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.DREAMLAND_GUARDIANS.get(), DreamlandGuardiansRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.INFECTED_MENG_LI.get(), InfectedMengLiRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.STRANGER.get(), StrangerRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.WISHING_STAR.get(), WishingStarRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.ABYSSAL_REMNANT_WARRIOR.get(),
				AbyssalRemnantWarriorRenderer::new);
		// MAGIC_SHIELD is a distinct type from the five tiered shields above and keeps its own
		// renderer. Registrations are stored per entity type, so registering the same type twice
		// would leave only the later factory.
		event.registerEntityRenderer(CalriRexModEntities.MAGIC_SHIELD.get(), MagicShieldRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.INFECTED_CHI_E.get(), InfectedChiERenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.ABYSSOF_MADNESS.get(), AbyssofMadnessRenderer::new);
		// STARS is drawn through ThrownItemRenderer, so like the shells it shows the item its
		// entity supplies.
		event.registerEntityRenderer(CalriRexModEntities.STARS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.ENEMY_ABYSSOF_MADNESS.get(),
				EnemyAbyssofMadnessRenderer::new);
		// The dummy is a different entity type from MAGICAL_CONSTRUCT_GIANT and is registered with
		// its own renderer class.
		event.registerEntityRenderer(CalriRexModEntities.MAGICAL_CONSTRUCT_GIANT_DUMMY.get(),
				MagicalConstructGiantDummyRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.WICKED_DISCIPLE_UNLEASHED.get(),
				WickedDiscipleUnleashedRenderer::new);
		// The energy ball uses a dedicated renderer instead of ThrownItemRenderer, so its entity
		// class does not need to supply an item.
		event.registerEntityRenderer(CalriRexModEntities.ENERGY_BALL.get(), EnergyBallRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.REPLICA_WICKED_DISCIPLE_UNLEASHED.get(),
				ReplicaWickedDiscipleUnleashedRenderer::new);
		// Replica forms are registered one type per line, each after the original it is named
		// after, though the order has no effect.
		event.registerEntityRenderer(CalriRexModEntities.REPLICA_ABYSSAL_REMNANT_WARRIOR.get(),
				ReplicaAbyssalRemnantWarriorRenderer::new);
		event.registerEntityRenderer(CalriRexModEntities.MILD_CHAOS_ERODED_REMNANT.get(),
				MildChaosErodedRemnantRenderer::new);
		// Each call so far hands one holder's resolved type to the event; the final shell type
		// below follows the same pattern.
		event.registerEntityRenderer(CalriRexModEntities.CHAOS_FIEND_RIOTER.get(), ChaosFiendRioterRenderer::new);
		// This is the last thrown-item registration. A new entity type added to
		// CalriRexModEntities needs a matching line in this method before the client can draw
		// it.
		event.registerEntityRenderer(CalriRexModEntities.DIMENSION_CRACK_SHELLS.get(), ThrownItemRenderer::new);
	}
}
