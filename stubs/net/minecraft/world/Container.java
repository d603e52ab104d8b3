// Stand-in for Minecraft's Container.
package net.minecraft.world;

import net.minecraft.world.item.*;

/**
 * Lacks isEmpty and stillValid.
 */
public interface Container {
    int m_6643_();
    void m_6211_();
    ItemStack m_8020_(int slot);
    void m_6836_(int slot, ItemStack stack);
    ItemStack m_7407_(int slot, int amount);
    void m_6596_();

    default boolean m_7013_(int slot, ItemStack stack) { return true; }

    default int m_6893_() { return 64; }
}
