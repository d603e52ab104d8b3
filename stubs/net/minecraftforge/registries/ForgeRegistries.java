// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public final class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Registry<>();
    public static final Registry<MenuType<?>> MENU_TYPES = new Registry<>();
}
