/*
 * Registers six menu types under the magic_stone namespace through one deferred register. Each
 * type is built with NeoForge's buffer-aware factory, so the menu on the client is constructed
 * with the extra data sent when it opens. The holders get their values only once REGISTRY has run
 * on the mod event bus.
 */
package calrirex.init;

import calrirex.world.inventory.CalriRexDebugMenuGuiMenu;
import calrirex.world.inventory.DummyGuiMenu;
import calrirex.world.inventory.FactionGuiMenu;
import calrirex.world.inventory.GuideGuiMenu;
import calrirex.world.inventory.ReincarnationAltarGuiMenu;
import calrirex.world.inventory.SilentAltarGuiMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Menu types of the mod. Each factory reads the block position the opener wrote into the extra
 * data, and CalriRexModScreens pairs each type with its screen.
 */
public class CalriRexModMenus {
	/**
	 * Entries go into the built-in menu registry with ids such as magic_stone:guide_gui. This
	 * register must be added to the mod event bus, or none of the holders below ever gets a value.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "magic_stone");
	/**
	 * The supplier runs at registration time, not when the class loads, so the menu constructor
	 * reference is bound only then.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<GuideGuiMenu>> GUIDE_GUI = REGISTRY.register("guide_gui", () -> IMenuTypeExtension.create(GuideGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DummyGuiMenu>> DUMMY_GUI = REGISTRY.register("dummy_gui", () -> IMenuTypeExtension.create(DummyGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<FactionGuiMenu>> FACTION_GUI = REGISTRY.register("faction_gui", () -> IMenuTypeExtension.create(FactionGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CalriRexDebugMenuGuiMenu>> MAGIC_STONE_DEBUG_MENU_GUI = REGISTRY.register("magic_stone_debug_menu_gui", () -> IMenuTypeExtension.create(CalriRexDebugMenuGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ReincarnationAltarGuiMenu>> REINCARNATION_ALTAR_GUI = REGISTRY.register("reincarnation_altar_gui", () -> IMenuTypeExtension.create(ReincarnationAltarGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SilentAltarGuiMenu>> SILENT_ALTAR_GUI = REGISTRY.register("silent_altar_gui", () -> IMenuTypeExtension.create(SilentAltarGuiMenu::new));
}
