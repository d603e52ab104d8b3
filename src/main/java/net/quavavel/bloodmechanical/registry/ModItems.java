/*
 * Registers mechanical_altar as a block item for the altar block with default properties. It is
 * built lazily from the ModBlocks entry, which must be registered first, and the creative tab uses
 * it as both icon and content.
 */
package net.quavavel.bloodmechanical.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "bloodmechanical");
    public static final RegistryObject<Item> MECHANICAL_ALTAR = ITEMS.register("mechanical_altar",
            () -> new BlockItem(ModBlocks.MECHANICAL_ALTAR.get(), new Item.Properties()));

    private ModItems() {
    }
}
