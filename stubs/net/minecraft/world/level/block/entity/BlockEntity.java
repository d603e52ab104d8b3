// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
    }

    public BlockEntityType<?> getType() { return type; }
    public void setLevel(Level level) { f_58857_ = level; }
    /**
     * Does nothing here; Minecraft marks the chunk unsaved and updates comparators.
     */
    public void m_6596_() { }

    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
        return LazyOptional.empty();
    }

    public void invalidateCaps() { }
}
