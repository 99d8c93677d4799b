/*
 * Draws the replica warrior entity with its baked model and one fixed texture. The base
 * MobRenderer creates a plain LivingEntityRenderState for each frame, fills it, and renders the
 * model with the texture below; the only behavioural override turns off the shaking effect.
 */
package calrirex.client.renderer;

import calrirex.client.model.Modelabyssl_remnant_warrior;
import calrirex.entity.ReplicaAbyssalRemnantWarriorEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ReplicaAbyssalRemnantWarriorRenderer extends MobRenderer<ReplicaAbyssalRemnantWarriorEntity, LivingEntityRenderState, Modelabyssl_remnant_warrior> {
    public ReplicaAbyssalRemnantWarriorRenderer(EntityRendererProvider.Context context) {
        // The model is built from the part bakeLayer returns for LAYER_LOCATION; 0.5f is the
        // shadow radius.
        super(context, new Modelabyssl_remnant_warrior(context.bakeLayer(Modelabyssl_remnant_warrior.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return ResourceLocation.parse("magic_stone:textures/entities/abyssal_remnant_warrior.png");
    }

    @Override
    protected boolean isShaking(LivingEntityRenderState state) {
        // Always false, so the base renderer never adds its shaking rotation, even where its
        // default check would, such as for a fully frozen entity.
        return false;
    }
}
