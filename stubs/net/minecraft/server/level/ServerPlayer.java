// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
    public int containerCounter;
    /**
     * Fields absent from Minecraft's ServerPlayer.
     */
    public Component openedTitle;
    public FriendlyByteBuf openedData;

    public ServerPlayer(Level level, double x, double y, double z) { super(level, x, y, z); }
}
