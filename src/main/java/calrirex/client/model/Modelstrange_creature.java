/*
 * Defines the shape of a single 16-unit cube and binds a model to it. createBodyLayer describes
 * the mesh once; the game bakes it into a ModelPart tree, and the constructor looks the cube's
 * part up by name.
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

/**
 * One plain box hung off the single "bone" part.
 */
public class Modelstrange_creature extends EntityModel<LivingEntityRenderState> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("magic_stone", "modelstrange_creature"), "main");
	public final ModelPart bone;

	public Modelstrange_creature(ModelPart root) {
		super(root);
		// The name must match the child added in createBodyLayer, since this lookup is the only
		// link between the two methods.
		this.bone = root.getChild("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Around a pivot at y 24, the box runs from -16 to 0 on y, so it covers 8 to 24 and its
		// bottom face rests on y 24. It runs from -8 to 8 on x and z, which centres it.
		partdefinition.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// The UVs taken from offset 0,0 are read against this 64 by 64 texture size.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
}
