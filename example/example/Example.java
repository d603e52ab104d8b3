/*
 * Runs the altar mod once outside the game. It loads the mod and its English strings, then prints
 * the registries the mod filled and the first creative tab's items. Next it crafts a registered
 * recipe by inserting through the item-handler capability and ticking until the input slot
 * empties. Finally it takes the output from below, right-clicks as a server player, rebuilds and
 * syncs the menu for a client player, and prints the draw calls its screen records.
 */
package example;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.quavavel.bloodmechanical.BloodMechanical;
import net.quavavel.bloodmechanical.blockentity.MechanicalAltarBlockEntity;
import net.quavavel.bloodmechanical.menu.MechanicalAltarMenu;
import wayoftime.bloodmagic.impl.BloodMagicAPI;
import wayoftime.bloodmagic.recipe.RecipeBloodAltar;

/** The host's part: loads the mod and runs each of its jobs once, printing what the mod's code did. */
public final class Example {
    public static void main(String[] args) throws Exception {
        FMLJavaModLoadingContext.load(BloodMechanical.class);
        Component.loadLanguage(Example.class.getResourceAsStream("/assets/bloodmechanical/lang/en_us.json"));
        System.out.println("blocks " + ForgeRegistries.BLOCKS.keySet() + ", items " + ForgeRegistries.ITEMS.keySet()
                + ", block entity types " + ForgeRegistries.BLOCK_ENTITY_TYPES.keySet() + ", menu types "
                + ForgeRegistries.MENU_TYPES.keySet());
        // The cast to the altar block entity further down only holds if the first registered block
        // is the altar.
        var block = ForgeRegistries.BLOCKS.values().iterator().next();
        var tab = Registries.f_279569_.values().iterator().next();
        // Each displayed stack is named by searching the item registry for the entry holding that
        // exact Item instance; orElseThrow fails on an item that is not registered.
        System.out.println("tab \"" + tab.getDisplayName().getString() + "\" lists "
                + tab.getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.entrySet().stream()
                        .filter(entry -> entry.getValue() == stack.getItem()).findFirst().orElseThrow().getKey()).toList());

        Item input = new Item(new Item.Properties());
        // Arguments read as in the test's helper: 1000 LP per item and 100 LP per tick, so the
        // three inputs below draw 3000 of the 10000 LP filled.
        var recipe = new RecipeBloodAltar(input, new ItemStack(new Item(new Item.Properties())), 1000, 100);
        BloodMagicAPI.INSTANCE.getRecipeRegistrar().addBloodAltar(recipe);
        Level level = new Level(false);
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlock(pos, block);
        var altar = (MechanicalAltarBlockEntity) level.m_7702_(pos);
        altar.fillBlood(10000);
        // The test shows every side returns the same handler; what differs is the slot, 0 taking
        // input and 1 giving output.
        var above = altar.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().orElseThrow();
        System.out.println("3 inputs in from above, back: " + above.insertItem(0, new ItemStack(input, 3), false).m_41613_());
        int ticks = 0;
        for (; !altar.m_8020_(0).m_41619_() && ticks < 1000; ticks++) {
            level.tick();
        }
        System.out.println(ticks + " ticks: " + altar.m_8020_(0).m_41613_() + " in, " + altar.m_8020_(1).m_41613_()
                + " out, " + altar.getCurrentBlood() + " LP left");
        var below = altar.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.DOWN).resolve().orElseThrow();
        System.out.println("out from below: " + below.extractItem(1, 64, false).m_41613_());

        // One more input plus four ticks leaves a craft under way, so the synced progress is not
        // zero.
        above.insertItem(0, new ItemStack(input), false);
        for (int tick = 0; tick < 4; tick++) {
            level.tick();
        }
        // At (0.5, 65, 2.5) the player is 4.25 squared blocks from the block centre, within the 64
        // that keeps the menu valid.
        ServerPlayer player = new ServerPlayer(level, 0.5, 65, 2.5);
        var result = block.m_6227_(null, level, pos, player, null, null);
        var menu = player.containerMenu;
        System.out.println("right-click: " + result + ", opened " + menu.getClass().getSimpleName() + " #" + menu.containerId);
        Player client = new Player(new Level(true), 0.5, 65, 2.5);
        // The client copy is built from the menu type with the buffer recorded when the server
        // opened the menu, as a client would build it on receiving that data.
        var clientMenu = (MechanicalAltarMenu) menu.menuType.create(menu.containerId, client.inventory, player.openedData);
        menu.syncDataTo(clientMenu);
        System.out.println("client menu: blood " + clientMenu.blood() + ", capacity " + clientMenu.capacity()
                + ", progress " + clientMenu.progress() + ", required " + clientMenu.required());

        var screen = MenuScreens.create(clientMenu, client.inventory, player.openedTitle);
        // If the screen keeps the default 176 by 166 image, leftPos is (427-176)/2 = 125 and
        // topPos is (240-166)/2 = 37.
        screen.init(427, 240);
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        System.out.println(screen.getClass().getSimpleName() + " draws:");
        graphics.calls.forEach(call -> System.out.println("  " + call));
    }
}
