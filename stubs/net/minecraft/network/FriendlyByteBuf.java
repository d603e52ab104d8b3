// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.*;

public class FriendlyByteBuf {
    /**
     * Holds ints, not bytes as Minecraft.
     */
    private final ArrayDeque<Integer> data = new ArrayDeque<>();

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        data.add(pos.x());
        data.add(pos.y());
        data.add(pos.z());
        return this;
    }

    public BlockPos m_130135_() { return new BlockPos(data.remove(), data.remove(), data.remove()); }
}
