// Stand-in for Minecraft 1.21.4: the stack of transforms drawing goes through (plain: drawing only).
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public void pushPose() {
	}

	public void popPose() {
	}

	public void scale(float x, float y, float z) {
	}
}
