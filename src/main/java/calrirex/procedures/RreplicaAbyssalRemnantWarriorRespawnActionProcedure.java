package calrirex.procedures;

import calrirex.init.CalriRexModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RreplicaAbyssalRemnantWarriorRespawnActionProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof LivingEntity _livEnt) {
            // Applied only when m_5776_ is false; 40 ticks is two seconds at 20 per second, with
            // no particles.
            if (!_livEnt.m_9236_().m_5776_()) {
                // 复活后倒计时40刻
                _livEnt.m_7292_(new MobEffectInstance(CalriRexModMobEffects.MAGIC_DURATION_TIMER.get(), 40, 0, false, false));
            }
        }
    }
}
