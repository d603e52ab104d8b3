/*
 * Turns the Blood Magic altar into a two-slot machine: slot 0 takes input and slot 1 holds
 * results. Each tick first checks that the next result can fit in slot 1, then runs the base
 * TileAltar tick with processingSingleItem set. While it is set, m_8020_ shows the base logic a
 * one-item view of slot 0, and m_6836_ turns the base logic's write into taking one input item and
 * placing the result in slot 1. That write sets restartPending, which makes restartCycleIfPending
 * call startCycle so the next item starts on its own. Other code reaches the slots through an item
 * handler capability that inserts only into slot 0 and extracts only from slot 1.
 */
package net.quavavel.bloodmechanical.blockentity;

import javax.annotation.Nullable;

import net.quavavel.bloodmechanical.registry.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

import wayoftime.bloodmagic.common.tile.TileAltar;
import wayoftime.bloodmagic.impl.BloodMagicAPI;
import wayoftime.bloodmagic.recipe.RecipeBloodAltar;

public class MechanicalAltarBlockEntity extends TileAltar {
    /**
     * True only inside tick, around the base altar tick. It switches slot 0 reads and writes into
     * one-item mode, and the finally block in tick always resets it.
     */
    private boolean processingSingleItem;
    /**
     * Set when the base tick writes a result; cleared only once isActive() reports a running
     * cycle, so a restart that fails is retried on later calls.
     */
    private boolean restartPending;
    /**
     * One handler instance per altar, built lazily and returned for every side; invalidateCaps
     * invalidates it.
     */
    private LazyOptional<IItemHandler> mechanicalItems = LazyOptional.of(() -> new MechanicalItemHandler(this));

    public MechanicalAltarBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MECHANICAL_ALTAR.get(), pos, state);
        // A two-element list, matching the slot count m_6643_ reports.
        this.inventory = NonNullList.m_122780_(2, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return 2;
    }

    @Override
    public void m_6211_() {
        // Rebuilds a fresh two-slot list instead of the base behaviour, so the slot count stays at
        // two, then calls m_6596_.
        this.inventory = NonNullList.m_122780_(2, ItemStack.f_41583_);
        m_6596_();
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        // Only slot 0 accepts items, and only those super.m_7013_ accepts for slot 0; slot 1
        // receives nothing but results.
        return slot == 0 && super.m_7013_(0, stack);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        ItemStack stack = super.m_8020_(slot);
        // During the tick the base altar sees at most one item in slot 0. For a real stack with
        // m_41613_ 5, it gets a copy set to 1 while the real stack keeps 5. Outside the tick, and
        // for slot 1, the real stack is returned.
        if (slot == 0 && processingSingleItem && stack.m_41613_() > 1) {
            ItemStack singleStack = stack.m_41777_();
            singleStack.m_41764_(1);
            return singleStack;
        }
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // Inside the tick, a write to slot 0 is taken as the base altar finishing one item: the
        // real stack loses one via m_41774_(1), whatever was written. With 5 in slot 0, it is left
        // with 4 and the written stack is placed as the result.
        if (slot == 0 && processingSingleItem) {
            ItemStack currentStack = super.m_8020_(0).m_41777_();
            currentStack.m_41774_(1);
            super.m_6836_(0, currentStack);
            if (!stack.m_41619_()) {
                ItemStack outputStack = super.m_8020_(1);
                // Result placement goes in order: into slot 1 if it is m_41619_, else merged when
                // stackable and the sum stays within min(m_41741_, m_6893_), else dropped into the
                // world. Example: limit 64, slot 1 holds 62, a result of 2 merges to 64 but a
                // result of 3 is dropped.
                if (outputStack.m_41619_()) {
                    super.m_6836_(1, stack.m_41777_());
                } else if (ItemHandlerHelper.canItemStacksStack(outputStack, stack) &&
                        outputStack.m_41613_() + stack.m_41613_() <= Math.min(outputStack.m_41741_(), m_6893_())) {
                    ItemStack resultStack = outputStack.m_41777_();
                    resultStack.m_41769_(stack.m_41613_());
                    super.m_6836_(1, resultStack);
                } else if (f_58857_ != null && !f_58857_.f_46443_) {
                    // Dropped at the block's centre on x and z, one block above its position.
                    Containers.m_18992_(f_58857_, f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 1.0,
                            f_58858_.m_123343_() + 0.5, stack.m_41777_());
                }
            }
            // Set on every slot 0 write during the tick, so a new cycle is started for the
            // remaining input.
            restartPending = true;
            return;
        }
        // Outside the tick, and for slot 1, writes go straight to the base inventory.
        super.m_6836_(slot, stack);
    }

    /**
     * Gate for tick. It reads the real stacks through super, so the one-item view never applies
     * here. Either slot being m_41619_ lets the tick run. Otherwise the Blood Magic recipe for one
     * input item must exist, must have an output, must stack with slot 1, and slot 1 must be below
     * min(m_41741_, m_6893_). Example: limit 64, slot 1 holds 63 matching items, the tick runs; at
     * 64 the altar stops ticking until slot 1 is emptied.
     */
    private boolean canStoreNextResult(Level level) {
        ItemStack outputStack = super.m_8020_(1);
        ItemStack inputStack = super.m_8020_(0);
        if (outputStack.m_41619_() || inputStack.m_41619_()) {
            return true;
        }

        ItemStack singleInput = inputStack.m_41777_();
        singleInput.m_41764_(1);
        RecipeBloodAltar recipe = BloodMagicAPI.INSTANCE.getRecipeRegistrar().getBloodAltar(level, singleInput);
        if (recipe == null || recipe.getOutput().m_41619_()) {
            return false;
        }

        return ItemHandlerHelper.canItemStacksStack(outputStack, recipe.getOutput()) &&
                outputStack.m_41613_() < Math.min(outputStack.m_41741_(), m_6893_());
    }

    /**
     * Ticker given out by MechanicalAltarBlock. When the next result has nowhere to go, the whole
     * tick is skipped, including the base altar's own work.
     */
    public static <T extends BlockEntity> void tick(Level level, BlockPos pos, BlockState state, T blockEntity) {
        MechanicalAltarBlockEntity altar = (MechanicalAltarBlockEntity) blockEntity;
        if (!altar.canStoreNextResult(level)) {
            return;
        }
        // The flag covers both restart checks and the base tick, and the finally block clears it
        // even if the base tick throws.
        altar.processingSingleItem = true;
        try {
            // Restart a pending cycle both before and after the base altar tick.
            altar.restartCycleIfPending();
            TileAltar.tick(level, pos, state, altar);
            altar.restartCycleIfPending();
        } finally {
            altar.processingSingleItem = false;
        }
    }

    private void restartCycleIfPending() {
        // Acts only when a restart is pending, the level is present with f_46443_ false, and real
        // input remains in slot 0.
        if (!restartPending || f_58857_ == null || f_58857_.f_46443_ || super.m_8020_(0).m_41619_()) {
            return;
        }
        // startCycle is called only when no cycle is running, and the pending flag clears only if
        // a cycle is then active. A start that does not take is retried on the second call in this
        // tick or on a later tick.
        if (!isActive()) {
            startCycle();
        }
        if (isActive()) {
            restartPending = false;
        }
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
        // Every side, including null, gets the same two-slot handler; all other capabilities fall
        // through to TileAltar.
        if (capability == ForgeCapabilities.ITEM_HANDLER) {
            return mechanicalItems.cast();
        }
        return super.getCapability(capability, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidated with the base capabilities, so holders of this handler's LazyOptional see it
        // as no longer present.
        mechanicalItems.invalidate();
    }

    /**
     * Automation view of the altar. It goes through the altar's own overridden methods, so the
     * slot rules above apply to it too.
     */
    private static final class MechanicalItemHandler implements IItemHandler {
        private final MechanicalAltarBlockEntity altar;

        private MechanicalItemHandler(MechanicalAltarBlockEntity altar) {
            this.altar = altar;
        }

        @Override
        public int getSlots() {
            return 2;
        }

        @Override
        public ItemStack getStackInSlot(int slot) {
            return slot >= 0 && slot < getSlots() ? altar.m_8020_(slot) : ItemStack.f_41583_;
        }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            // Wrong slot, an m_41619_ stack, or an item slot 0 rejects all hand the stack back
            // unchanged.
            if (slot != 0 || stack.m_41619_() || !altar.m_7013_(0, stack)) {
                return stack;
            }

            ItemStack currentStack = altar.m_8020_(0);
            if (!currentStack.m_41619_() && !ItemHandlerHelper.canItemStacksStack(currentStack, stack)) {
                return stack;
            }

            // Room is min(incoming m_41741_, m_6893_) minus what slot 0 holds. Example: limit 64,
            // slot 0 holds 60, inserting 10 moves 4 and returns 6.
            int limit = Math.min(stack.m_41741_(), altar.m_6893_());
            int space = limit - (currentStack.m_41619_() ? 0 : currentStack.m_41613_());
            if (space <= 0) {
                return stack;
            }

            int moved = Math.min(space, stack.m_41613_());
            if (!simulate) {
                // When slot 0 is empty, the new stack starts from the incoming stack, set to
                // moved; otherwise it starts from the current stack, raised by moved.
                ItemStack resultStack = currentStack.m_41619_() ? stack.m_41777_() : currentStack.m_41777_();
                if (currentStack.m_41619_()) {
                    resultStack.m_41764_(moved);
                }
                if (!currentStack.m_41619_()) {
                    resultStack.m_41769_(moved);
                }
                altar.m_6836_(0, resultStack);
            }

            // When every item fits, ItemStack.f_41583_ is returned; otherwise a copy of the input
            // sized to what is left.
            int remainder = stack.m_41613_() - moved;
            if (remainder <= 0) {
                return ItemStack.f_41583_;
            }
            ItemStack result = stack.m_41777_();
            result.m_41764_(remainder);
            return result;
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // Only slot 1 gives items, and only for a positive amount.
            if (slot != 1 || amount <= 0 || altar.m_8020_(1).m_41619_()) {
                return ItemStack.f_41583_;
            }

            ItemStack output = altar.m_8020_(1);
            // Takes at most what slot 1 holds: asking for 64 from 10 gives 10. m_7407_ removes the
            // items only when not simulating; the returned stack is the same either way.
            int extracted = Math.min(amount, output.m_41613_());
            ItemStack result = output.m_41777_();
            result.m_41764_(extracted);
            if (!simulate) {
                altar.m_7407_(1, extracted);
            }
            return result;
        }

        @Override
        public int getSlotLimit(int slot) {
            // Both slots report m_6893_ as their limit; out-of-range slots report 0.
            return slot >= 0 && slot < getSlots() ? altar.m_6893_() : 0;
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return slot == 0 && altar.m_7013_(0, stack);
        }
    }
}
