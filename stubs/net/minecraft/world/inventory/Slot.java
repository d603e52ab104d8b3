// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Slot {
    public final Container container;
    private final int index;

    /**
     * x and y are dropped; Minecraft keeps them for drawing.
     */
    public Slot(Container container, int index, int x, int y) {
        this.container = container;
        this.index = index;
    }

    public boolean m_5857_(ItemStack stack) { return true; }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public ItemStack m_7993_() { return container.m_8020_(index); }
    public void m_5852_(ItemStack stack) { container.m_6836_(index, stack); m_6654_(); }
    public void m_6654_() { container.m_6596_(); }
}
