package calrirex.procedures;

import calrirex.init.CalriRexModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReplicaAbyssalRemnantWarriorRespawnActionProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof LivingEntity _livEnt) {
            // Applied only on the server side; 40 ticks is two seconds at 20 per second, with
            // no particles.
            if (!_livEnt.level().isClientSide()) {
                // 复活后倒计时40刻
                _livEnt.addEffect(new MobEffectInstance(CalriRexModMobEffects.MAGIC_DURATION_TIMER, 40, 0, false, false));
            }
        }
    }
}
