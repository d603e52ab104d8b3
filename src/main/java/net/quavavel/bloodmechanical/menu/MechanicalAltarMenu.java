/*
 * Builds both sides of the altar's screen menu: two altar slots, then the player's 27 storage and
 * 9 hotbar slots, plus eight synced int entries that carry four altar readings split into 16-bit
 * halves. The buffer constructor reads a position. Like the position constructor, it then looks up
 * the altar block entity there before the private constructor lays out the slots. On the server
 * the entries are read live from the altar; on the client they hold what was received, and blood,
 * capacity, progress and required rebuild whole ints from pairs of entries.
 */
package net.quavavel.bloodmechanical.menu;

import net.quavavel.bloodmechanical.blockentity.MechanicalAltarBlockEntity;
import net.quavavel.bloodmechanical.registry.ModBlocks;
import net.quavavel.bloodmechanical.registry.ModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MechanicalAltarMenu extends AbstractContainerMenu {
    /**
     * Remembers the level and altar position so the validity check can tie the open menu to that
     * block.
     */
    private final ContainerLevelAccess access;
    /**
     * Eight entries: indices 0-1 blood, 2-3 capacity, 4-5 progress, 6-7 required, low half first
     * in each pair.
     */
    private final ContainerData data;

    /**
     * Takes the position from the buffer; ModMenus passes this constructor as the menu factory.
     */
    public MechanicalAltarMenu(final int containerId, final Inventory inventory, final FriendlyByteBuf buffer) {
        this(containerId, inventory, buffer.m_130135_());
    }

    public MechanicalAltarMenu(final int containerId, final Inventory inventory, final BlockPos pos) {
        this(containerId, inventory, pos, findAltar(inventory, pos));
    }

    private MechanicalAltarMenu(final int containerId, final Inventory inventory, final BlockPos pos,
            final MechanicalAltarBlockEntity altar) {
        super(ModMenus.MECHANICAL_ALTAR.get(), containerId);
        this.access = ContainerLevelAccess.m_39289_(inventory.f_35978_.m_9236_(), pos);
        // When no altar block entity is found at the position, a fresh two-slot container is used
        // so the slot layout still has indices 0 and 1.
        final Container slots = altar != null ? altar : new SimpleContainer(2);
        this.data = createData(altar, inventory.f_35978_.m_9236_().f_46443_);

        this.m_38897_(new Slot(slots, 0, 56, 35));
        // The second altar slot overrides the placement check to return false for every stack, so
        // players can only take from it.
        this.m_38897_(new Slot(slots, 1, 116, 35) {
            @Override
            public boolean m_5857_(final ItemStack stack) {
                return false;
            }
        });

        // Storage rows use player inventory indices 9 to 35 as menu slots 2 to 28, spaced 18
        // pixels apart from (8, 84).
        for (int row = 0; row < 3; row++) {
            for (int slot = 0; slot < 9; slot++) {
                this.m_38897_(new Slot(inventory, slot + row * 9 + 9, 8 + slot * 18, 84 + row * 18));
            }
        }
        // The hotbar uses inventory indices 0 to 8 as menu slots 29 to 37, on a row at y 142.
        for (int slot = 0; slot < 9; slot++) {
            this.m_38897_(new Slot(inventory, slot, 8 + slot * 18, 142));
        }
        this.m_38884_(this.data);
    }

    /**
     * Returns null when the block entity at the position is missing or of another type.
     */
    private static MechanicalAltarBlockEntity findAltar(final Inventory inventory, final BlockPos pos) {
        final BlockEntity blockEntity = inventory.f_35978_.m_9236_().m_7702_(pos);
        return blockEntity instanceof MechanicalAltarBlockEntity altar ? altar : null;
    }

    // Each int value is split into a low and a high 16-bit half, since data slots sync as shorts.
    private static ContainerData createData(final MechanicalAltarBlockEntity altar, final boolean clientSide) {
        // Holds received values; on the server with an altar it is only written, never read.
        final int[] clientValues = new int[8];
        return new ContainerData() {
            @Override
            public int m_6413_(final int index) {
                // Client menus and menus without an altar answer from the stored array, since only
                // a server-side altar can supply live readings.
                if (clientSide || altar == null) {
                    return clientValues[index];
                }
                // Both entries of a pair map to the same reading: indices 4 and 5 both give index
                // / 2 = 2, the progress.
                final int value = switch (index / 2) {
                    case 0 -> altar.getCurrentBlood();
                    case 1 -> altar.getCapacity();
                    case 2 -> altar.getProgress();
                    case 3 -> altar.getLiquidRequired();
                    default -> 0;
                };
                // An even index returns the low 16 bits and an odd index the high 16: blood 70000
                // (0x11170) yields 4464 (0x1170) at index 0 and 1 at index 1.
                return (index & 1) == 0 ? value & 0xFFFF : (value >>> 16) & 0xFFFF;
            }

            @Override
            public void m_8050_(final int index, final int value) {
                clientValues[index] = value;
            }

            @Override
            public int m_6499_() {
                return clientValues.length;
            }
        };
    }

    /**
     * Rejoins a pair: 4464 | (1 << 16) gives back 70000. Masking each half with 0xFFFF keeps sign
     * bits of one half out of the other.
     */
    private int value(final int lowWordIndex) {
        return (data.m_6413_(lowWordIndex) & 0xFFFF) | ((data.m_6413_(lowWordIndex + 1) & 0xFFFF) << 16);
    }

    public int blood() {
        return value(0);
    }

    public int capacity() {
        return value(2);
    }

    public int progress() {
        return value(4);
    }

    public int required() {
        return value(6);
    }

    @Override
    public ItemStack m_7648_(final Player player, final int index) {
        // Shift-click handling: returns a copy of the slot's stack as it was before the move when
        // something moved, or the empty stack otherwise.
        ItemStack result = ItemStack.f_41583_;
        final Slot slot = this.f_38839_.get(index);
        if (slot == null || !slot.m_6657_()) {
            return result;
        }

        final ItemStack original = slot.m_7993_();
        result = original.m_41777_();
        // Stacks in the two altar slots go to the player slots from 2 to the end, filled from the
        // last slot backwards. Player stacks go only into altar slot 0, because the range end 1 is
        // exclusive.
        if (index < 2) {
            if (!m_38903_(original, 2, this.f_38839_.size(), true)) {
                return ItemStack.f_41583_;
            }
        } else if (!m_38903_(original, 0, 1, false)) {
            return ItemStack.f_41583_;
        }
        // A fully moved stack leaves the slot set to the empty stack; a partly moved one keeps the
        // shrunk stack and the slot is notified instead.
        if (original.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        return result;
    }

    @Override
    public boolean m_6875_(final Player player) {
        // Delegates to the base check with the stored access and the altar block, so validity
        // depends on the block at the remembered position and on the player.
        return m_38889_(access, player, ModBlocks.MECHANICAL_ALTAR.get());
    }
}
