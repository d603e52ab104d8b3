/*
 * Registers one block entity type, mechanical_altar, in the "bloodmechanical" namespace; it
 * creates MechanicalAltarBlockEntity instances for the altar block. The supplier reads
 * ModBlocks.MECHANICAL_ALTAR, so it only works once that block entry has been registered.
 */
package net.quavavel.bloodmechanical.registry;

import net.quavavel.bloodmechanical.blockentity.MechanicalAltarBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(
            ForgeRegistries.BLOCK_ENTITY_TYPES, "bloodmechanical");
    public static final RegistryObject<BlockEntityType<MechanicalAltarBlockEntity>> MECHANICAL_ALTAR = BLOCK_ENTITIES.register(
            "mechanical_altar", () -> BlockEntityType.Builder.m_155273_(
                    MechanicalAltarBlockEntity::new, ModBlocks.MECHANICAL_ALTAR.get()).m_58966_(null));

    private ModBlockEntities() {
    }
}
