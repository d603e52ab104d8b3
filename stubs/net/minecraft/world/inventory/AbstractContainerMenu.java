// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.items.*;

public abstract class AbstractContainerMenu {
    public final MenuType<?> menuType;
    public final int containerId;
    public final NonNullList<Slot> f_38839_ = new NonNullList<>();
    private final List<ContainerData> dataSlots = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) { dataSlots.add(data); }

    /**
     * Not in Minecraft: copies each value into the client menu as a short.
     */
    public void syncDataTo(AbstractContainerMenu client) {
        for (int i = 0; i < dataSlots.size(); i++) {
            for (int index = 0; index < dataSlots.get(i).m_6499_(); index++) {
                client.dataSlots.get(i).m_8050_(index, (short) dataSlots.get(i).m_6413_(index));
            }
        }
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        BlockState state = access.level().getBlockState(access.pos());
        return state != null && state.block() == block && player.distanceToSqr(access.pos().x() + 0.5,
                access.pos().y() + 0.5, access.pos().z() + 0.5) <= 64.0;
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = reverse ? end - 1 : start; i >= start && i < end && !stack.m_41619_(); i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                ItemStack held = slot.m_7993_();
                int limit = Math.min(stack.m_41741_(), slot.container.m_6893_());
                // Merges into any matching stack here; Minecraft tries merging only when the stack
                // is stackable.
                if (pass == 0 && ItemHandlerHelper.canItemStacksStack(held, stack) && held.m_41613_() < limit) {
                    int amount = Math.min(limit - held.m_41613_(), stack.m_41613_());
                    held.m_41769_(amount);
                    stack.m_41774_(amount);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && held.m_41619_() && slot.m_5857_(stack)) {
                    // Filling goes on into further empty slots here; Minecraft stops after the
                    // first.
                    slot.m_5852_(stack.split(limit));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
