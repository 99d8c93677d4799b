/*
 * Opens the silent altar menu when a player uses the block without an item. Only the server builds
 * the menu, tied to this block's position, while both sides report success.
 */
package calrirex.block;

import calrirex.world.inventory.SilentAltarGuiMenu;
import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class SilentAltarActiveBlock extends Block {
	public SilentAltarActiveBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// Opens the altar's menu at this block's position
		if (entity instanceof ServerPlayer _player) {
			// NeoForge's overload writes pos into the open-screen packet, so the client menu gets
			// the same position.
			_player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					// A fixed literal rather than a translation key, so the title reads the same
					// in every language.
					return Component.literal("SilentAltarGui");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer holding only the position, matching
					// the client's data.
					return new SilentAltarGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		// Returned on both sides, including the client where no menu is built.
		return InteractionResult.SUCCESS;
	}
}
