/*
 * A pane whose shape comes from IronBarsBlock, connecting to neighbouring panes and solid faces.
 */
package calrirex.block;

import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DreamlandGlassPaneBlock extends IronBarsBlock {
	public DreamlandGlassPaneBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
