/*
 * Registers the mechanical_altar menu type through Forge's IForgeMenuType, whose factory receives
 * the container id, player inventory and extra data buffer. MechanicalAltarMenu::new therefore
 * resolves to the buffer constructor, which reads the altar position from that buffer.
 */
package net.quavavel.bloodmechanical.registry;

import net.quavavel.bloodmechanical.menu.MechanicalAltarMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
            "bloodmechanical");
    public static final RegistryObject<MenuType<MechanicalAltarMenu>> MECHANICAL_ALTAR = MENUS.register("mechanical_altar",
            () -> IForgeMenuType.create(MechanicalAltarMenu::new));

    private ModMenus() {
    }
}
