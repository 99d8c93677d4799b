/*
 * Client screen for the faction menu, a 176 by 60 panel whose constructor copies the world, the
 * position and the player from the menu. init places the single button once the base class has
 * centred the panel. A click sends FactionGuiButtonMessage with id 0 and the position to the
 * server, and then calls the same handleButtonAction on the client. Escape closes the container,
 * and no background image or labels are drawn.
 */
package calrirex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import calrirex.init.CalriRexModScreens;
import calrirex.network.FactionGuiButtonMessage;
import calrirex.world.inventory.FactionGuiMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Screen for the faction menu. Its one button, id 0, joins the Chaos faction.
 */
public class FactionGuiScreen extends AbstractContainerScreen<FactionGuiMenu> implements CalriRexModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_join_chaos;

	public FactionGuiScreen(FactionGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// topPos = (height - 60) / 2, so a window 240 high gives 90; the button spans y 26 to 46
		// of the panel, leaving 14 pixels below it.
		this.imageHeight = 60;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Only toggles the flag, so menu-state updates sent to this screen change nothing visible.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key. It closes the menu through the player.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// Must run before the button is built, because it computes the leftPos and topPos that the
		// bounds use.
		super.init();
		button_join_chaos = Button.builder(Component.translatable("gui.magic_stone.faction_gui.button_join_chaos"), e -> {
			// Sent to the server first; the following call applies the same action on the client
			// side with the menu's player.
			PacketDistributor.sendToServer(new FactionGuiButtonMessage(0, x, y, z));
			FactionGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 26, 160, 20).build();
		this.addRenderableWidget(button_join_chaos);
	}
}
