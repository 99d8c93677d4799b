/*
 * Client screen for the dummy menu: the constructor copies the world, block position and player
 * from the menu, and init lays out four buttons relative to the centred panel. Each click sends a
 * DummyGuiButtonMessage to the server with the button id and the position, and then runs the same
 * handleButtonAction on the client with the menu's player, so one press acts on both sides. Escape
 * closes the container through the player, and no background image or labels are drawn, so only
 * the buttons show.
 */
package calrirex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import calrirex.init.CalriRexModScreens;
import calrirex.network.DummyGuiButtonMessage;
import calrirex.world.inventory.DummyGuiMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Screen for the dummy menu. Its buttons, ids 0 to 3, destroy, give effects to, remove effects
 * from and restore the dummies within 3 blocks of the menu's position.
 */
public class DummyGuiScreen extends AbstractContainerScreen<DummyGuiMenu> implements CalriRexModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_destroy;
	Button button_give_effect;
	Button button_remove_effect;
	Button button_restore;

	public DummyGuiScreen(DummyGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centres the panel from these sizes: leftPos = (width - 176) / 2, so a
		// window 480 wide places the panel at x 152.
		this.imageWidth = 176;
		// topPos = (height - 166) / 2, so a window 270 high gives 52, and the lowest button then
		// ends at 52 + 127 = 179.
		this.imageHeight = 166;
	}

	/**
	 * Called through the ScreenAccessor interface; here it only toggles the flag, so incoming menu
	 * updates change nothing on screen.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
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

	/**
	 * Left empty so the base class draws neither the title nor the inventory label.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, and every button position below depends on them, so
		// it has to run first.
		super.init();
		// Each button is 160 wide at leftPos + 8, leaving 8 pixels either side of the 176-wide
		// panel; the tops at 26, 53, 80 and 107 step by 27, which is a 20-high button plus a
		// 7-pixel gap.
		button_destroy = Button.builder(Component.translatable("gui.magic_stone.dummy_gui.button_destroy"), e -> {
			// The message goes to the server first; the next line then handles the same id and
			// position locally with the menu's player.
			PacketDistributor.sendToServer(new DummyGuiButtonMessage(0, x, y, z));
			DummyGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 26, 160, 20).build();
		this.addRenderableWidget(button_destroy);
		button_give_effect = Button.builder(Component.translatable("gui.magic_stone.dummy_gui.button_give_effect"), e -> {
			PacketDistributor.sendToServer(new DummyGuiButtonMessage(1, x, y, z));
			DummyGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 53, 160, 20).build();
		this.addRenderableWidget(button_give_effect);
		button_remove_effect = Button.builder(Component.translatable("gui.magic_stone.dummy_gui.button_remove_effect"), e -> {
			PacketDistributor.sendToServer(new DummyGuiButtonMessage(2, x, y, z));
			DummyGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 80, 160, 20).build();
		this.addRenderableWidget(button_remove_effect);
		button_restore = Button.builder(Component.translatable("gui.magic_stone.dummy_gui.button_restore"), e -> {
			PacketDistributor.sendToServer(new DummyGuiButtonMessage(3, x, y, z));
			DummyGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 107, 160, 20).build();
		this.addRenderableWidget(button_restore);
	}
}
