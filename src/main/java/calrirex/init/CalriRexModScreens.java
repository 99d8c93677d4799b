/*
 * Links each mod menu type to the client screen built when that menu opens, and declares an
 * interface for pushing element state into a screen.
 */
package calrirex.init;

import calrirex.client.gui.DummyGuiScreen;
import calrirex.client.gui.FactionGuiScreen;
import calrirex.client.gui.GuideGuiScreen;
import calrirex.client.gui.CalriRexDebugMenuGuiScreen;
import calrirex.client.gui.ReincarnationAltarGuiScreen;
import calrirex.client.gui.SilentAltarGuiScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CalriRexModScreens {
	// Each constructor reference is called with the menu, the player inventory and the title when
	// a menu of that type opens on the client.
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(CalriRexModMenus.GUIDE_GUI.get(), GuideGuiScreen::new);
		event.register(CalriRexModMenus.DUMMY_GUI.get(), DummyGuiScreen::new);
		event.register(CalriRexModMenus.FACTION_GUI.get(), FactionGuiScreen::new);
		event.register(CalriRexModMenus.MAGIC_STONE_DEBUG_MENU_GUI.get(), CalriRexDebugMenuGuiScreen::new);
		event.register(CalriRexModMenus.REINCARNATION_ALTAR_GUI.get(), ReincarnationAltarGuiScreen::new);
		event.register(CalriRexModMenus.SILENT_ALTAR_GUI.get(), SilentAltarGuiScreen::new);
	}

	// Lets code update a screen's named element without knowing its concrete class; implementers
	// decide what elementType means and what elementState holds.
	public interface ScreenAccessor {

		void updateMenuState(int elementType, String name, Object elementState);

	}
}
