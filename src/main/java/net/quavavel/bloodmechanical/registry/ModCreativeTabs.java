/*
 * Registers one creative tab whose title comes from the itemGroup.bloodmechanical translation key.
 * Its icon and its listed contents both come from the altar item, so the tab shows that single
 * item. It also depends on the ModItems entry being registered before the tab is built.
 */
package net.quavavel.bloodmechanical.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_,
            "bloodmechanical");
    public static final RegistryObject<CreativeModeTab> BLOOD_MECHANICAL = TABS.register("blood_mechanical",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.bloodmechanical"))
                    .m_257737_(() -> new ItemStack(ModItems.MECHANICAL_ALTAR.get()))
                    .m_257501_((parameters, output) -> output.m_246326_(ModItems.MECHANICAL_ALTAR.get()))
                    .m_257652_());

    private ModCreativeTabs() {
    }
}
