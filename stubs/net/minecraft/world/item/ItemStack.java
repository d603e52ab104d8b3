// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    /**
     * Returns the item even at count zero and null when absent; Minecraft returns air for any
     * empty stack.
     */
    public Item getItem() { return item; }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int amount) { count += amount; }
    public void m_41774_(int amount) { count -= amount; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41741_() { return item == null ? 64 : item.getMaxStackSize(); }
    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count); }

    public ItemStack split(int amount) {
        ItemStack taken = m_41777_();
        taken.m_41764_(Math.min(amount, count));
        m_41774_(taken.count);
        return taken;
    }
}
