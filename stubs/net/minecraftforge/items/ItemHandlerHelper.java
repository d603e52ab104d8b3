// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

public final class ItemHandlerHelper {
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        // Compares items only, not tags as Forge does.
        return !a.m_41619_() && !b.m_41619_() && a.getItem() == b.getItem();
    }
}
