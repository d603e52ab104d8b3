// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public Item(Properties properties) { }

    public Item asItem() { return this; }

    /**
     * Always 64, whatever the properties.
     */
    public int getMaxStackSize() { return 64; }

    public static class Properties { }
}
