/*
 * Registers the mechanical_altar block in the "bloodmechanical" namespace. ModItems,
 * ModBlockEntities and the menu's validity check all read this one entry, so the item, block
 * entity and menu share it.
 */
package net.quavavel.bloodmechanical.registry;

import net.quavavel.bloodmechanical.block.MechanicalAltarBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "bloodmechanical");
    public static final RegistryObject<Block> MECHANICAL_ALTAR = BLOCKS.register("mechanical_altar",
            MechanicalAltarBlock::new);

    private ModBlocks() {
    }
}
