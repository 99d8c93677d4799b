/*
 * Thin pane that links up with neighbouring panes and solid faces, the way iron bars do.
 */
package calrirex.block;

import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StrongDreamlandGlassPaneBlock extends IronBarsBlock {
	public StrongDreamlandGlassPaneBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
