/*
 * Client screen for the reincarnation altar. It is a 424 by 240 panel with one title label and
 * eleven wish buttons. The constructor copies the altar's block position and the player from the
 * menu. Init then lays the buttons out in two columns relative to the centred panel. Each click
 * sends the button's index (0 to 10) and the position to the server, and also runs the same static
 * handler directly on the client. Escape closes the container explicitly, and render draws
 * tooltips over the widgets.
 */
package calrirex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import calrirex.init.CalriRexModScreens;
import calrirex.network.ReincarnationAltarGuiButtonMessage;
import calrirex.world.inventory.ReincarnationAltarGuiMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class ReincarnationAltarGuiScreen extends AbstractContainerScreen<ReincarnationAltarGuiMenu> implements CalriRexModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * The altar's block coordinates, copied once from the menu and attached unchanged to every
	 * button message and client-side handler call.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu. It is passed only to the client-side handleButtonAction call;
	 * the server message carries just the index and position.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * These widget references are reassigned on every init, so after a resize they point at the
	 * newest buttons.
	 */
	Button button_i_want_to_be_rich;
	Button button_i_want_to_become_stronger;
	Button button_i_want_a_lot_of_magical_aura;
	Button button_i_want_to_enter_reincarnation;
	Button button_i_want_to_become_a_magic_ghost;
	Button button_i_want_experience_points;
	Button button_i_want_to_respawn_at_my_current;
	Button button_i_want_good_weather;
	Button button_i_want_to_have_immortality;
	Button button_i_want_to_be_free_from_this_worl;
	Button button_grant_every_wish_youve_listed_a;

	/**
	 * The panel size must be set here because super.init reads imageWidth and imageHeight to
	 * centre the panel before any button is placed.
	 */
	public ReincarnationAltarGuiScreen(ReincarnationAltarGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// On a 640-wide screen, super.init computes leftPos = (640 - 424) / 2 = 108, so the first
		// button's left edge lands at 108 + 13 = 121.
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
		// Tooltips are drawn after super.render so they appear above the buttons and labels rather
		// than underneath them.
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
		// 256 is the GLFW code for Escape. closeContainer closes the menu through the player, and
		// returning true stops the key from reaching the default handling; any other key falls
		// through to super.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner because the container
		// screen translates by leftPos and topPos before calling renderLabels.
		guiGraphics.drawString(font, Component.translatable("gui.magic_stone.reincarnation_altar_gui.label_reincarnation_altar"), 184, 8, -10092442, false);
	}

	@Override
	public void init() {
		// super.init must run first, because it computes leftPos and topPos, which every bounds
		// call below adds to; init runs again on resize, rebuilding all buttons at the new
		// offsets.
		super.init();
		button_i_want_to_be_rich = Button.builder(Component.translatable("gui.magic_stone.reincarnation_altar_gui.button_i_want_to_be_rich"), e -> {
			// The same index and position go to the server as a packet and to the static handler
			// on this client. A new button needs both calls with a matching index, or the two
			// sides will act differently.
			PacketDistributor.sendToServer(new ReincarnationAltarGuiButtonMessage(0, x, y, z));
			ReincarnationAltarGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 13, this.topPos + 26, 113, 20).build();
		this.addRenderableWidget(button_i_want_to_be_rich);
		// The left column steps 27 pixels per row from y 26 to y 215; the last 20-pixel-high
		// button ends at 235, inside the 240-pixel panel.
		button_i_want_to_become_stronger = Button.builder(Component.translatable("gui.magic_stone.reincarnation_altar_gui.button_i_want_to_become_stronger"), e -> {
			PacketDistributor.sendToServer(new ReincarnationAltarGuiButtonMessage(1, x, y, z));
			ReincarnationAltarGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 13, this.topPos + 53, 160, 20).build();
		this.addRenderableWidget(button_i_want_to_become_stronger);
		button_i_want_a_lot_of_magical_aura = Button.builder(Component.translatable("gui.magic_stone.reincarnation_altar_gui.button_i_want_a_lot_of_magical_aura"), e -> {
			PacketDistributor.sendToServer(new ReincarnationAltarGuiButtonMessage(2, x, y, z));
			ReincarnationAltarGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 13, this.topPos + 80, 170, 20).build();
		this.addRenderableWidget(button_i_want_a_lot_of_magical_aura);
		button_i_want_to_enter_reincarnation = Button.builder(Component.translatable("gui.magic_stone.reincarnation_altar_gui.button_i_want_to_enter_reincarnation"), e -> {
			PacketDistributor.sendToServer(new ReincarnationAltarGuiButtonMessage(3, x, y, z));
			ReincarnationAltarGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 13, this.topPos + 107, 176, 20).build();
		this.addRenderableWidget(button_i_want_to_enter_reincarnation);
		button_i_want_to_become_a_magic_ghost = Button.builder(Component.translatable("gui.magic_stone.reincarnation_altar_gui.button_i_want_to_become_a_magic_ghost"), e -> {
			PacketDistributor.sendToServer(new ReincarnationAltarGuiButtonMessage(4, x, y, z));
			ReincarnationAltarGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 13, this.topPos + 134, 181, 20).build();
		this.addRenderableWidget(button_i_want_to_become_a_magic_ghost);
		button_i_want_experience_points = Button.builder(Component.translatable("gui.magic_stone.reincarnation_altar_gui.button_i_want_experience_points"), e -> {
			PacketDistributor.sendToServer(new ReincarnationAltarGuiButtonMessage(5, x, y, z));
			ReincarnationAltarGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 13, this.topPos + 161, 150, 20).build();
		this.addRenderableWidget(button_i_want_experience_points);
		button_i_want_to_respawn_at_my_current = Button.builder(Component.translatable("gui.magic_stone.reincarnation_altar_gui.button_i_want_to_respawn_at_my_current"), e -> {
			PacketDistributor.sendToServer(new ReincarnationAltarGuiButtonMessage(6, x, y, z));
			ReincarnationAltarGuiButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 13, this.topPos + 188, 233, 20).build();
		this.addRenderableWidget(button_i_want_to_respawn_at_my_current);
		button_i_want_good_weather = Button.builder(Component.translatable("gui.magic_stone.reincarnation_altar_gui.button_i_want_good_weather"), e -> {
			PacketDistributor.sendToServer(new ReincarnationAltarGuiButtonMessage(7, x, y, z));
			ReincarnationAltarGuiButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 13, this.topPos + 215, 124, 20).build();
		this.addRenderableWidget(button_i_want_good_weather);
		// The right column starts here. Its right edges are 247 + 171 = 418, 220 + 196 = 416 and
		// 202 + 212 = 414, all inside the 424-pixel width.
		button_i_want_to_have_immortality = Button.builder(Component.translatable("gui.magic_stone.reincarnation_altar_gui.button_i_want_to_have_immortality"), e -> {
			PacketDistributor.sendToServer(new ReincarnationAltarGuiButtonMessage(8, x, y, z));
			ReincarnationAltarGuiButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 247, this.topPos + 26, 171, 20).build();
		this.addRenderableWidget(button_i_want_to_have_immortality);
		button_i_want_to_be_free_from_this_worl = Button.builder(Component.translatable("gui.magic_stone.reincarnation_altar_gui.button_i_want_to_be_free_from_this_worl"), e -> {
			PacketDistributor.sendToServer(new ReincarnationAltarGuiButtonMessage(9, x, y, z));
			ReincarnationAltarGuiButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 220, this.topPos + 53, 196, 20).build();
		this.addRenderableWidget(button_i_want_to_be_free_from_this_worl);
		// Index 10 is the highest id this screen sends, so a handler switching on the id sees
		// values 0 to 10 from this altar.
		button_grant_every_wish_youve_listed_a = Button.builder(Component.translatable("gui.magic_stone.reincarnation_altar_gui.button_grant_every_wish_youve_listed_a"), e -> {
			PacketDistributor.sendToServer(new ReincarnationAltarGuiButtonMessage(10, x, y, z));
			ReincarnationAltarGuiButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 202, this.topPos + 80, 212, 20).build();
		this.addRenderableWidget(button_grant_every_wish_youve_listed_a);
	}
}
