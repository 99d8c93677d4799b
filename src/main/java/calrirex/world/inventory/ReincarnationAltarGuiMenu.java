package calrirex.world.inventory;

import calrirex.init.CalriRexModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Menu behind the reincarnation altar screen, with no slots, opened at the altar's position.
 */
public class ReincarnationAltarGuiMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	/**
	 * Block position written into the extra data by the opener. It stays 0, 0, 0 without one.
	 */
	public int x, y, z;

	public ReincarnationAltarGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CalriRexModMenus.REINCARNATION_ALTAR_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}
}
