/*
 * Mod entry point: the constructor gives the deferred registers of blocks, items, block entities,
 * menus and creative tabs to the mod event bus, and adds a client-setup listener that binds the
 * altar menu type to its screen constructor.
 */
package net.quavavel.bloodmechanical;

import net.quavavel.bloodmechanical.client.MechanicalAltarScreen;
import net.quavavel.bloodmechanical.registry.ModBlockEntities;
import net.quavavel.bloodmechanical.registry.ModBlocks;
import net.quavavel.bloodmechanical.registry.ModCreativeTabs;
import net.quavavel.bloodmechanical.registry.ModItems;
import net.quavavel.bloodmechanical.registry.ModMenus;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("bloodmechanical")
public final class BloodMechanical {
    public BloodMechanical() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        ModCreativeTabs.TABS.register(modEventBus);
        modEventBus.addListener(this::clientSetup);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the binding on the main thread, because client-setup handlers run in
        // parallel; the menu type is only fetched once registration has run.
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenus.MECHANICAL_ALTAR.get(), MechanicalAltarScreen::new));
    }
}
