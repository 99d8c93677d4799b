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
 * Menu behind the guide screen, with no slots.
 */
public class GuideGuiMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	/**
	 * Block position written into the extra data by the opener. It stays 0, 0, 0 without one.
	 */
	public int x, y, z;

	public GuideGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CalriRexModMenus.GUIDE_GUI.get(), id);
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
