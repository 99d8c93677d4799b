/*
 * A client screen for a debug menu: a 426 by 242 panel with three headings and thirteen buttons,
 * each tied to an index from 0 to 12. The constructor copies the level, block position and player
 * from the menu object, and init places every button relative to the panel's corner. A click sends
 * a button message with the button's index and that position to the server, then runs the same
 * handler at once on the client with the local player. Escape closes the container through the
 * player.
 */
package calrirex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import calrirex.init.CalriRexModScreens;
import calrirex.network.CalriRexDebugMenuGuiButtonMessage;
import calrirex.world.inventory.CalriRexDebugMenuGuiMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class CalriRexDebugMenuGuiScreen extends AbstractContainerScreen<CalriRexDebugMenuGuiMenu> implements CalriRexModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * The position is copied from the menu and is sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * The button fields are assigned again on each init, so they always refer to the widgets of
	 * the current layout.
	 */
	Button button_error_fixing_flight_ability;
	Button button_clear_shells;
	Button button_gamemode_creative;
	Button button_gamemode_survival;
	Button button_gamemode_spectator;
	Button button_gamemode_adventure;
	Button button_clear;
	Button button_rain;
	Button button_mob_griefing;
	Button button_mob_loot;
	Button button_tile_drops;
	Button button_daylight_cycle;
	Button button_tp_a_s;

	public CalriRexDebugMenuGuiScreen(CalriRexDebugMenuGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class uses the panel size to centre the screen. On an 854-wide window, for
		// example, leftPos becomes (854 - 426) / 2 = 214.
		this.imageWidth = 426;
		this.imageHeight = 242;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base call draws background, widgets and slots first, and the tooltip is drawn
		// afterwards so it sits on top.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white so no tint from earlier drawing carries over.
		// No background texture is drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW code for Escape. The container is closed through the player, and
		// returning true keeps the key from reaching the base handler.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel corner. Colour -1 is opaque white, and the
		// last argument turns off the text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.label_debug_menu"), 185, 9, -1, false);
		// The weather heading sits 18 pixels above the clear and rain buttons at y 162.
		guiGraphics.drawString(this.font, Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.label_weather"), 293, 144, -1, false);
		// The gamerule heading at y 189 labels the row of four buttons at y 207.
		guiGraphics.drawString(this.font, Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.label_gamerule"), 23, 189, -1, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which every button
		// position below adds to.
		super.init();
		// The left column holds index 1 at y 36 and this wider index 0 button below it at y 63.
		button_error_fixing_flight_ability = Button.builder(Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.button_error_fixing_flight_ability"), e -> {
			// The message goes to the server, and the same action also runs locally with the
			// client player, so both sides handle the press with the same index and position.
			PacketDistributor.sendToServer(new CalriRexDebugMenuGuiButtonMessage(0, x, y, this.z));
			CalriRexDebugMenuGuiButtonMessage.handleButtonAction(entity, 0, x, y, this.z);
		}).bounds(this.leftPos + 14, this.topPos + 63, 176, 20).build();
		this.addRenderableWidget(button_error_fixing_flight_ability);
		button_clear_shells = Button.builder(Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.button_clear_shells"), e -> {
			PacketDistributor.sendToServer(new CalriRexDebugMenuGuiButtonMessage(1, x, y, this.z));
			CalriRexDebugMenuGuiButtonMessage.handleButtonAction(entity, 1, x, y, this.z);
		}).bounds(this.leftPos + 14, this.topPos + 36, 87, 20).build();
		this.addRenderableWidget(button_clear_shells);
		button_gamemode_creative = Button.builder(Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.button_gamemode_creative"), e -> {
			PacketDistributor.sendToServer(new CalriRexDebugMenuGuiButtonMessage(2, x, y, this.z));
			CalriRexDebugMenuGuiButtonMessage.handleButtonAction(entity, 2, x, y, this.z);
		}).bounds(this.leftPos + 293, this.topPos + 36, 114, 20).build();
		this.addRenderableWidget(button_gamemode_creative);
		button_gamemode_survival = Button.builder(Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.button_gamemode_survival"), e -> {
			PacketDistributor.sendToServer(new CalriRexDebugMenuGuiButtonMessage(3, x, y, this.z));
			CalriRexDebugMenuGuiButtonMessage.handleButtonAction(entity, 3, x, y, this.z);
		}).bounds(this.leftPos + 293, this.topPos + 63, 114, 20).build();
		this.addRenderableWidget(button_gamemode_survival);
		button_gamemode_spectator = Button.builder(Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.button_gamemode_spectator"), e -> {
			PacketDistributor.sendToServer(new CalriRexDebugMenuGuiButtonMessage(4, x, y, this.z));
			CalriRexDebugMenuGuiButtonMessage.handleButtonAction(entity, 4, x, y, this.z);
		}).bounds(this.leftPos + 293, this.topPos + 90, 119, 20).build();
		this.addRenderableWidget(button_gamemode_spectator);
		button_gamemode_adventure = Button.builder(Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.button_gamemode_adventure"), e -> {
			PacketDistributor.sendToServer(new CalriRexDebugMenuGuiButtonMessage(5, x, y, this.z));
			CalriRexDebugMenuGuiButtonMessage.handleButtonAction(entity, 5, x, y, this.z);
		}).bounds(this.leftPos + 293, this.topPos + 117, 119, 20).build();
		this.addRenderableWidget(button_gamemode_adventure);
		button_clear = Button.builder(Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.button_clear"), e -> {
			PacketDistributor.sendToServer(new CalriRexDebugMenuGuiButtonMessage(6, x, y, this.z));
			CalriRexDebugMenuGuiButtonMessage.handleButtonAction(entity, 6, x, y, this.z);
		}).bounds(this.leftPos + 293, this.topPos + 162, 51, 20).build();
		this.addRenderableWidget(button_clear);
		button_rain = Button.builder(Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.button_rain"), e -> {
			PacketDistributor.sendToServer(new CalriRexDebugMenuGuiButtonMessage(7, x, y, this.z));
			CalriRexDebugMenuGuiButtonMessage.handleButtonAction(entity, 7, x, y, this.z);
		}).bounds(this.leftPos + 356, this.topPos + 162, 46, 20).build();
		this.addRenderableWidget(button_rain);
		button_mob_griefing = Button.builder(Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.button_mob_griefing"), e -> {
			PacketDistributor.sendToServer(new CalriRexDebugMenuGuiButtonMessage(8, x, y, this.z));
			CalriRexDebugMenuGuiButtonMessage.handleButtonAction(entity, 8, x, y, this.z);
		}).bounds(this.leftPos + 14, this.topPos + 207, 87, 20).build();
		this.addRenderableWidget(button_mob_griefing);
		button_mob_loot = Button.builder(Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.button_mob_loot"), e -> {
			PacketDistributor.sendToServer(new CalriRexDebugMenuGuiButtonMessage(9, x, y, this.z));
			CalriRexDebugMenuGuiButtonMessage.handleButtonAction(entity, 9, x, y, this.z);
		}).bounds(this.leftPos + 104, this.topPos + 207, 66, 20).build();
		this.addRenderableWidget(button_mob_loot);
		button_tile_drops = Button.builder(Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.button_tile_drops"), e -> {
			PacketDistributor.sendToServer(new CalriRexDebugMenuGuiButtonMessage(10, x, y, this.z));
			CalriRexDebugMenuGuiButtonMessage.handleButtonAction(entity, 10, x, y, this.z);
		}).bounds(this.leftPos + 176, this.topPos + 207, 77, 20).build();
		this.addRenderableWidget(button_tile_drops);
		button_daylight_cycle = Button.builder(Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.button_daylight_cycle"), e -> {
			PacketDistributor.sendToServer(new CalriRexDebugMenuGuiButtonMessage(11, x, y, this.z));
			CalriRexDebugMenuGuiButtonMessage.handleButtonAction(entity, 11, x, y, this.z);
		}).bounds(this.leftPos + 257, this.topPos + 207, 98, 20).build();
		this.addRenderableWidget(button_daylight_cycle);
		button_tp_a_s = Button.builder(Component.translatable("gui.magic_stone.magic_stone_debug_menu_gui.button_tp_a_s"), e -> {
			PacketDistributor.sendToServer(new CalriRexDebugMenuGuiButtonMessage(12, x, y, this.z));
			CalriRexDebugMenuGuiButtonMessage.handleButtonAction(entity, 12, x, y, this.z);
		}).bounds(this.leftPos + 356, this.topPos + 9, 66, 20).build();
		this.addRenderableWidget(button_tp_a_s);
	}
}
