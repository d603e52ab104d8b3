// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;

public final class NetworkHooks {
    /**
     * Sends no packet and fires no open event, unlike Forge.
     */
    public static void openScreen(ServerPlayer player, SimpleMenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        player.containerCounter = player.containerCounter % 100 + 1;
        player.containerMenu = provider.createMenu(player.containerCounter, player.inventory, player);
        player.openedTitle = provider.title();
        player.openedData = new FriendlyByteBuf();
        extraData.accept(player.openedData);
    }
}
