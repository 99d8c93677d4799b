/*
 * Builds the geometry of a hollow, box-shaped shield and wraps the baked part tree so a renderer
 * can draw it. createBodyLayer defines one root child, "bone", which holds a back wall and four
 * rotated child slabs for the front, left, right and top. The constructor later finds that child
 * by the same name in the baked root, so the two names must match. setupAnim sets no rotations, so
 * the parts keep the layout defined in createBodyLayer.
 */
package calrirex.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class Modelmagic_shield extends EntityModel<LivingEntityRenderState> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("magic_stone", "modelmagic_shield"), "main");
	/**
	 * Handle to the baked "bone" part; its child slabs move with it.
	 */
	public final ModelPart bone;

	public Modelmagic_shield(ModelPart root) {
		super(root);
		// ModelPart.getChild throws if the baked root has no child named "bone", so this must
		// match the name used in createBodyLayer.
		this.bone = root.getChild("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Back wall, 48 wide, 40 tall and 1 deep, spanning x -24..24, y -40..0 and z 23..24
		// relative to the bone. The bone's y offset of 24 puts its bottom edge on the model's
		// ground line.
		PartDefinition bone = partdefinition.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(0, 49).addBox(-24.0F, -40.0F, 23.0F, 48.0F, 40.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// A half turn about y (3.1416 ≈ π) maps box x -22..26 to -26..22, and the offset of 2
		// moves that to -24..24. Box z -1..0 becomes 0..1, and the offset of -24 moves it to
		// -24..-23, so this slab faces the back wall.
		PartDefinition front_r1 = bone.addOrReplaceChild("front_r1", CubeListBuilder.create().texOffs(0, 90).addBox(-22.0F, -40.0F, -1.0F, 48.0F, 40.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, 0.0F, -24.0F, 0.0F, 3.1416F, 0.0F));

		// A quarter turn about y (-1.5708 ≈ -π/2) lays the 48-long side along z. With the offset,
		// this wall spans z -24..24 at x -24..-23.
		PartDefinition left_r1 = bone.addOrReplaceChild("left_r1", CubeListBuilder.create().texOffs(98, 90).addBox(-48.0F, -40.0F, -1.0F, 48.0F, 40.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-24.0F, 0.0F, 24.0F, 0.0F, -1.5708F, 0.0F));

		// Same slab and turn as the left wall, but offset to x 24, so it spans z -24..24 at x
		// 24..25 and closes the other side.
		PartDefinition right_r1 = bone.addOrReplaceChild("right_r1", CubeListBuilder.create().texOffs(98, 49).addBox(-48.0F, -40.0F, -1.0F, 48.0F, 40.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(24.0F, 0.0F, 24.0F, 0.0F, -1.5708F, 0.0F));

		// A quarter turn about x lays this 49 by 48 slab flat. The offset places it over x
		// -24..25, z -24..24 and y -41..-40, which sits just above the walls' top edge at -40.
		PartDefinition top_r1 = bone.addOrReplaceChild("top_r1", CubeListBuilder.create().texOffs(0, 0).addBox(-48.0F, -41.0F, -1.0F, 49.0F, 48.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(24.0F, -40.0F, -17.0F, -1.5708F, 0.0F, 0.0F));
		// Texture sheet is 256 by 256; each texOffs above picks where that slab's UVs start on it.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Values are copied out of the render state, but no part is rotated from them, so the
		// model stays static.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}

}
