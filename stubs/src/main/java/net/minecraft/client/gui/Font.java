// Stand-in for Minecraft 1.21.4: the text renderer (plain: drawing only).
package net.minecraft.client.gui;

public class Font {
}
