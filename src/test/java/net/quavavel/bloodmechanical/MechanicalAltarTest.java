/*
 * JUnit tests of the altar. The mod and its English strings load once per class, while each test
 * gets a fresh level and two fresh items, registers an input-to-output recipe of 1000 LP per item
 * at 500 LP per tick, places the altar and fills 5050 LP. The tests cover registration,
 * tick-by-tick crafting, outputs that block or drop, the item handler's slot rules, opening and
 * syncing the menu, shift-clicking and range checks, and the screen's draw calls. Recipes pile up
 * in the shared Blood Magic registrar, and fresh items per test keep them apart.
 */
package net.quavavel.bloodmechanical;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import net.quavavel.bloodmechanical.block.*;
import net.quavavel.bloodmechanical.blockentity.*;
import net.quavavel.bloodmechanical.client.*;
import net.quavavel.bloodmechanical.menu.*;
import org.junit.jupiter.api.*;
import wayoftime.bloodmagic.impl.*;
import wayoftime.bloodmagic.recipe.*;

class MechanicalAltarTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    static final ResourceLocation ID = new ResourceLocation("bloodmechanical", "mechanical_altar");
    final Level level = new Level(false);
    final Item input = item();
    final Item output = item();
    MechanicalAltarBlock block;
    MechanicalAltarBlockEntity altar;
    ServerPlayer player;

    @BeforeAll
    static void load() throws Exception {
        FMLJavaModLoadingContext.load(BloodMechanical.class);
        Component.loadLanguage(MechanicalAltarTest.class.getResourceAsStream("/assets/bloodmechanical/lang/en_us.json"));
    }

    @BeforeEach
    void place() {
        // At 500 LP per tick, a 1000 LP item takes two ticks.
        recipe(input, new ItemStack(output), 1000, 500);
        block = (MechanicalAltarBlock) ForgeRegistries.BLOCKS.get(ID);
        level.setBlock(POS, block);
        altar = (MechanicalAltarBlockEntity) level.m_7702_(POS);
        altar.fillBlood(5050);
    }

    static Item item() {
        return new Item(new Item.Properties());
    }

    static void recipe(Item in, ItemStack out, int lpPerItem, int lpPerTick) {
        BloodMagicAPI.INSTANCE.getRecipeRegistrar().addBloodAltar(new RecipeBloodAltar(in, out, lpPerItem, lpPerTick));
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.tick();
        }
    }

    void assertAltar(int inputCount, int outputCount, int blood) {
        assertEquals(List.of(inputCount, outputCount, blood),
                List.of(altar.m_8020_(0).m_41613_(), altar.m_8020_(1).m_41613_(), altar.getCurrentBlood()));
    }

    @Test
    void loadingRegistersTheAltar() {
        assertSame(altar.getType(), ForgeRegistries.BLOCK_ENTITY_TYPES.get(ID));
        var tab = Registries.f_279569_.get(new ResourceLocation("bloodmechanical", "blood_mechanical"));
        assertEquals(List.of(ForgeRegistries.ITEMS.get(ID)), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(ForgeRegistries.ITEMS.get(ID), tab.getIconItem().getItem());
        assertEquals(Shapes.m_83144_(), block.m_5940_(null, level, POS, null));
        // The altar's own block-entity type gets a ticker; a newly built, unrelated type gets
        // null.
        assertNotNull(block.m_142354_(level, null, altar.getType()));
        assertNull(block.m_142354_(level, null, BlockEntityType.Builder.m_155273_((pos, state) -> null).m_58966_(null)));
    }

    @Test
    void craftsAQueuedStackOneItemAtATime() {
        altar.m_6836_(0, new ItemStack(input, 3));
        tick(2);
        // Two ticks finish one item: 5050 - 1000 = 4050 LP and one output.
        assertAltar(2, 1, 4050);
        // Nine more ticks finish only the two remaining items: 5050 - 3 × 1000 = 2050, so ticks
        // with an empty input spend nothing.
        tick(9);
        assertAltar(0, 3, 2050);
        assertSame(output, altar.m_8020_(1).getItem());
        altar.m_6211_();
        altar.m_6836_(1, new ItemStack(output));
        assertAltar(0, 1, 2050);
    }

    @Test
    void anOutputThatCannotTakeTheResultBlocksTheTickOrGetsItDropped() {
        // Three cases where nothing may run: the output holds another item, the output is a full
        // 64, or the input has no recipe; each leaves both counts and the 5050 LP as set.
        for (ItemStack[] slots : new ItemStack[][] {{new ItemStack(input, 2), new ItemStack(item(), 5)},
                {new ItemStack(input, 2), new ItemStack(output, 64)}, {new ItemStack(item(), 2), new ItemStack(output, 5)}}) {
            altar.m_6836_(0, slots[0]);
            altar.m_6836_(1, slots[1]);
            tick(3);
            assertAltar(2, slots[1].m_41613_(), 5050);
        }
        Item doubled = item();
        // At 50 LP per item and 50 per tick, the craft finishes in one tick.
        recipe(doubled, new ItemStack(output, 2), 50, 50);
        altar.m_6836_(0, new ItemStack(doubled));
        altar.m_6836_(1, new ItemStack(output, 63));
        tick(1);
        // The 2-item result cannot join the 63 in slot 1, yet the craft runs: 50 LP is spent, the
        // slot stays at 63, and both items drop into the level.
        assertAltar(0, 63, 5000);
        assertEquals(2, level.drops.get(0).m_41613_());
    }

    @Test
    void theItemHandlerFillsSlotZeroAndEmptiesSlotOne() {
        var handler = altar.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().orElseThrow();
        for (Direction side : Direction.values()) {
            assertSame(handler, altar.getCapability(ForgeCapabilities.ITEM_HANDLER, side).resolve().orElseThrow());
        }
        altar.m_6836_(0, new ItemStack(input, 60));
        ItemStack other = new ItemStack(item(), 5);
        // A stack with no recipe is refused and handed back as the same instance.
        assertSame(other, handler.insertItem(0, other, false));
        ItemStack offered = new ItemStack(input, 10);
        // Slot 0 holds 60 of a 64 limit, so 4 of the 10 fit and 6 come back; simulating leaves the
        // slot at 60 for the real call.
        assertEquals(6, handler.insertItem(0, offered, true).m_41613_());
        assertEquals(6, handler.insertItem(0, offered, false).m_41613_());
        assertSame(offered, handler.insertItem(1, offered, false));
        altar.m_6836_(1, new ItemStack(output, 5));
        // Slot 0 gives nothing out; slot 1 gives 3 of its 5, and the simulated call removes none.
        assertTrue(handler.extractItem(0, 5, false).m_41619_());
        assertEquals(3, handler.extractItem(1, 3, true).m_41613_());
        assertEquals(3, handler.extractItem(1, 3, false).m_41613_());
        assertAltar(64, 2, 5050);
    }

    /**
     * Opens the menu as the server does, where the block returns CONSUME and sets the player's
     * menu, and as the client does, where it returns SUCCESS and opens nothing; the client menu is
     * then rebuilt from the server's recorded data and synced.
     */
    MechanicalAltarMenu rightClickAndOpenOnTheClient() {
        player = new ServerPlayer(level, 0.5, 65, 0.5);
        assertEquals(InteractionResult.CONSUME, block.m_6227_(null, level, POS, player, null, null));
        Level clientLevel = new Level(true);
        clientLevel.setBlock(POS, block);
        Player clientPlayer = new Player(clientLevel, 0.5, 65, 0.5);
        assertEquals(InteractionResult.SUCCESS, block.m_6227_(null, clientLevel, POS, clientPlayer, null, null));
        assertNull(clientPlayer.containerMenu);
        var menu = (MechanicalAltarMenu) player.containerMenu.menuType.create(1, clientPlayer.inventory, player.openedData);
        assertTrue(menu.m_6875_(clientPlayer));
        player.containerMenu.syncDataTo(menu);
        return menu;
    }

    @Test
    void rightClickOpensTheMenuWithWholeValuesSynced() {
        altar.setCapacity(100000);
        // 5050 + 64950 = 70000, and the 100000 capacity, both exceed a short, yet each synced
        // value is cast to a short, so more than one short per value must cross.
        altar.fillBlood(64950);
        var menu = rightClickAndOpenOnTheClient();
        assertEquals(List.of(70000, 100000), List.of(menu.blood(), menu.capacity()));
    }

    @Test
    void shiftClickAndStillValid() {
        // At z = 9, the squared distance to the block centre is 0.25 + 72.25 = 72.5, past 64, so
        // the menu is not valid until z becomes 0.5.
        Player player = new Player(level, 0.5, 65, 9);
        var menu = new MechanicalAltarMenu(1, player.inventory, POS);
        player.inventory.m_6836_(0, new ItemStack(input, 5));
        // Index 29 is the menu slot over inventory slot 0, and its 5 inputs end up in altar slot
        // 0.
        menu.m_7648_(player, 29);
        altar.m_6836_(1, new ItemStack(output, 4));
        // Shift-clicking the output slot moves all 4 outputs to inventory slot 8 and empties slot
        // 1.
        menu.m_7648_(player, 1);
        assertAltar(5, 0, 5050);
        assertEquals(4, player.inventory.m_8020_(8).m_41613_());
        assertFalse(menu.f_38839_.get(1).m_5857_(new ItemStack(output)));
        assertFalse(menu.m_6875_(player));
        player.z = 0.5;
        assertTrue(menu.m_6875_(player));
        level.removeBlock(POS);
        assertFalse(menu.m_6875_(player));
    }

    List<String> render() {
        var menu = rightClickAndOpenOnTheClient();
        var screen = MenuScreens.create(menu, null, player.openedTitle);
        assertInstanceOf(MechanicalAltarScreen.class, screen);
        screen.init(176, 166);
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        return graphics.calls;
    }

    @Test
    void theScreenDrawsTheTankTheArrowAndTheLpLine() {
        Item slow = item();
        // One tick spends 50 of the item's 200 LP, so the line reads 5000 / 10000 LP and the arrow
        // is drawn 6 wide.
        recipe(slow, new ItemStack(output), 200, 50);
        altar.m_6836_(0, new ItemStack(slow));
        tick(1);
        assertEquals(List.of("fill 21,39 to 31,57 #ff9f1427", "fill 22,39 to 24,57 #ffc63748",
                "blit minecraft:textures/gui/container/furnace.png at 79,34 from 176,14 size 6x16",
                "text \"Mechanical Altar\" at 40,6 #404040", "text \"5000 / 10000 LP\" at 8,62 #404040"),
                render().subList(7, 12));
        // Placing the block again gives a block entity to re-read; with zero capacity and no
        // craft, the screen records only 10 calls.
        level.setBlock(POS, block);
        altar = (MechanicalAltarBlockEntity) level.m_7702_(POS);
        altar.setCapacity(0);
        assertEquals(10, render().size());
    }
}
