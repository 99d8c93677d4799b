// Stand-in for Minecraft 1.21.4: an experience orb.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;

public class ExperienceOrb extends Entity {
	private int value;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
	}

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		this(EntityType.EXPERIENCE_ORB, level);
		setPos(x, y, z);
		this.value = value;
	}

	/** A player touching the orb takes its experience, unless a PlayerXpEvent.PickupXp handler cancels it. */
	public void playerTouch(Player player) {
		if (!level().isClientSide() && !isRemoved() && !NeoForge.EVENT_BUS.post(new PlayerXpEvent.PickupXp(player, this)).isCanceled()) {
			player.giveExperiencePoints(value);
			discard();
		}
	}
}
