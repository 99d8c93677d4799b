// Stand-in for Minecraft 1.21.4: what a thrown item renderer reads for one frame.
package net.minecraft.client.renderer.entity.state;

public class ThrownItemRenderState extends EntityRenderState {
}
