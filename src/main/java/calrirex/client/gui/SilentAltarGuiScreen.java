/*
 * Client screen for the silent altar. It is a 424 by 240 panel showing eight wish buttons in one
 * column, each with a cost label to its left, under two heading labels. The block position and
 * player come from the menu. Init places the buttons relative to the centred panel, and a click
 * sends the button index (0 to 7) with the position to the server while also calling the same
 * static handler locally. Escape closes the container, and render layers tooltips over the
 * widgets.
 */
package calrirex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import calrirex.init.CalriRexModScreens;
import calrirex.network.SilentAltarGuiButtonMessage;
import calrirex.world.inventory.SilentAltarGuiMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class SilentAltarGuiScreen extends AbstractContainerScreen<SilentAltarGuiMenu> implements CalriRexModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * The altar's block coordinates from the menu, reused unchanged in every message and local
	 * handler call below.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_i_want_to_go_to_the_nether;
	Button button_i_want_to_go_to_the_end;
	Button button_i_want_to_go_to_the_collapse_wor;
	Button button_i_want_to_go_to_the_dreamland;
	Button button_i_want_to_go_to_the_unknown_worl;
	Button button_i_want_to_go_to_the_overworld;
	Button button_show_me_the_way;
	Button button_i_want_a_special_gift;

	public SilentAltarGuiScreen(SilentAltarGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// super.init uses this size to centre the panel; on an 800-wide screen leftPos is (800 -
		// 424) / 2 = 188, so the button column starts at 188 + 49 = 237.
		this.imageWidth = 424;
		this.imageHeight = 240;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawing tooltips after the widgets keeps them on top.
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
		// Key 256 is GLFW Escape; the container is closed through the player and the key is
		// consumed, while other keys go to the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both headings sit on row y 8, above the first button at y 26, with the cost heading at x
		// 13 over the cost column.
		guiGraphics.drawString(font, Component.translatable("gui.magic_stone.silent_altar_gui.label_tell_me_your_wish"), 157, 8, -3355444, false);
		guiGraphics.drawString(font, Component.translatable("gui.magic_stone.silent_altar_gui.label_cost"), 13, 8, -1, false);
		// Cost labels sit at y = 35 + 27n, which is 9 pixels below each button top at 26 + 27n, so
		// label n lines up with the button sending index n. At x 31 they lie left of the buttons,
		// which start at x 49.
		guiGraphics.drawString(font, Component.translatable("gui.magic_stone.silent_altar_gui.label_10"), 31, 35, -1, false);
		guiGraphics.drawString(font, Component.translatable("gui.magic_stone.silent_altar_gui.label_50"), 31, 62, -1, false);
		guiGraphics.drawString(font, Component.translatable("gui.magic_stone.silent_altar_gui.label_501"), 31, 89, -1, false);
		guiGraphics.drawString(font, Component.translatable("gui.magic_stone.silent_altar_gui.label_502"), 31, 116, -1, false);
		guiGraphics.drawString(font, Component.translatable("gui.magic_stone.silent_altar_gui.label_503"), 31, 143, -1, false);
		guiGraphics.drawString(font, Component.translatable("gui.magic_stone.silent_altar_gui.label_5"), 31, 170, -1, false);
		guiGraphics.drawString(font, Component.translatable("gui.magic_stone.silent_altar_gui.label_101"), 31, 197, -1, false);
		guiGraphics.drawString(font, Component.translatable("gui.magic_stone.silent_altar_gui.label_102"), 31, 224, -1, false);
	}

	@Override
	public void init() {
		// super.init has to come first so leftPos and topPos are current; because init reruns on
		// resize, the buttons are recreated and re-added each time.
		super.init();
		button_i_want_to_go_to_the_nether = Button.builder(Component.translatable("gui.magic_stone.silent_altar_gui.button_i_want_to_go_to_the_nether"), e -> {
			// The packet and the direct handler call must carry the same index; the client handler
			// receives the player from the menu, which the packet does not include.
			PacketDistributor.sendToServer(new SilentAltarGuiButtonMessage(0, x, y, z));
			SilentAltarGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 49, this.topPos + 26, 160, 20).build();
		this.addRenderableWidget(button_i_want_to_go_to_the_nether);
		button_i_want_to_go_to_the_end = Button.builder(Component.translatable("gui.magic_stone.silent_altar_gui.button_i_want_to_go_to_the_end"), e -> {
			PacketDistributor.sendToServer(new SilentAltarGuiButtonMessage(1, x, y, z));
			SilentAltarGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 49, this.topPos + 53, 144, 20).build();
		this.addRenderableWidget(button_i_want_to_go_to_the_end);
		button_i_want_to_go_to_the_collapse_wor = Button.builder(Component.translatable("gui.magic_stone.silent_altar_gui.button_i_want_to_go_to_the_collapse_wor"), e -> {
			PacketDistributor.sendToServer(new SilentAltarGuiButtonMessage(2, x, y, z));
			SilentAltarGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 49, this.topPos + 80, 201, 20).build();
		this.addRenderableWidget(button_i_want_to_go_to_the_collapse_wor);
		button_i_want_to_go_to_the_dreamland = Button.builder(Component.translatable("gui.magic_stone.silent_altar_gui.button_i_want_to_go_to_the_dreamland"), e -> {
			PacketDistributor.sendToServer(new SilentAltarGuiButtonMessage(3, x, y, z));
			SilentAltarGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 49, this.topPos + 107, 175, 20).build();
		this.addRenderableWidget(button_i_want_to_go_to_the_dreamland);
		button_i_want_to_go_to_the_unknown_worl = Button.builder(Component.translatable("gui.magic_stone.silent_altar_gui.button_i_want_to_go_to_the_unknown_worl"), e -> {
			PacketDistributor.sendToServer(new SilentAltarGuiButtonMessage(4, x, y, z));
			SilentAltarGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 49, this.topPos + 134, 196, 20).build();
		this.addRenderableWidget(button_i_want_to_go_to_the_unknown_worl);
		button_i_want_to_go_to_the_overworld = Button.builder(Component.translatable("gui.magic_stone.silent_altar_gui.button_i_want_to_go_to_the_overworld"), e -> {
			PacketDistributor.sendToServer(new SilentAltarGuiButtonMessage(5, x, y, z));
			SilentAltarGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 49, this.topPos + 161, 175, 20).build();
		this.addRenderableWidget(button_i_want_to_go_to_the_overworld);
		// Index 6 uses a narrower 103-pixel button, but it keeps the same x 49 and 27-pixel row
		// step as the others.
		button_show_me_the_way = Button.builder(Component.translatable("gui.magic_stone.silent_altar_gui.button_show_me_the_way"), e -> {
			PacketDistributor.sendToServer(new SilentAltarGuiButtonMessage(6, x, y, z));
			SilentAltarGuiButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 49, this.topPos + 188, 103, 20).build();
		this.addRenderableWidget(button_show_me_the_way);
		// The last row starts at y 215 and ends at 235, inside the 240-pixel panel height, and
		// index 7 is the highest id this screen sends.
		button_i_want_a_special_gift = Button.builder(Component.translatable("gui.magic_stone.silent_altar_gui.button_i_want_a_special_gift"), e -> {
			PacketDistributor.sendToServer(new SilentAltarGuiButtonMessage(7, x, y, z));
			SilentAltarGuiButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 49, this.topPos + 215, 134, 20).build();
		this.addRenderableWidget(button_i_want_a_special_gift);
	}
}
