// Stand-in for Blood Magic's BlockAltar.
package wayoftime.bloodmagic.common.block;

import net.minecraft.world.level.block.*;

public abstract class BlockAltar extends Block implements EntityBlock {
}
