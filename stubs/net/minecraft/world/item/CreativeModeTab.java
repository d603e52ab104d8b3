// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public final class CreativeModeTab {
    private Component title;
    private Supplier<ItemStack> icon;
    private DisplayItemsGenerator generator;

    public static Builder builder() { return new Builder(); }

    public Component getDisplayName() { return title; }
    public ItemStack getIconItem() { return icon.get(); }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Runs the generator with null parameters on every call; Minecraft builds the list with
        // real parameters and caches it.
        generator.accept(null, items::add);
        return items;
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    public interface Output {
        void accept(ItemStack stack);

        default void m_246326_(ItemLike item) { accept(new ItemStack(item)); }
    }

    public static final class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257941_(Component title) { tab.title = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { tab.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return tab; }
    }
}
