package calrirex.client.renderer;

import calrirex.client.model.Modelabyssl_remnant_warrior;
import calrirex.entity.RreplicaAbyssalRemnantWarriorEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RreplicaAbyssalRemnantWarriorRenderer extends MobRenderer<RreplicaAbyssalRemnantWarriorEntity, Modelabyssl_remnant_warrior<RreplicaAbyssalRemnantWarriorEntity>> {
    public RreplicaAbyssalRemnantWarriorRenderer(EntityRendererProvider.Context context) {
        // The model is built from the part m_174023_ returns for LAYER_LOCATION; 0.5f is the
        // shadow radius.
        super(context, new Modelabyssl_remnant_warrior<>(context.m_174023_(Modelabyssl_remnant_warrior.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(RreplicaAbyssalRemnantWarriorEntity entity) {
        // Every entity of this type gets the same texture, in the magic_stone namespace.
        return ResourceLocation.parse("magic_stone:textures/entities/abyssal_remnant_warrior.png");
    }

    @Override
    protected boolean m_5933_(RreplicaAbyssalRemnantWarriorEntity entity) {
        // Returns false for every entity, whatever its state.
        return false;
    }
}
