// Stand-in for Minecraft 1.21.4: draws GUI elements (plain: drawing only).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
	public GuiGraphics(Minecraft minecraft, MultiBufferSource bufferSource) {
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return x;
	}
}
