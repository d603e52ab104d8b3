// Stand-in for Blood Magic's TileAltar.
package wayoftime.bloodmagic.common.tile;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import wayoftime.bloodmagic.impl.*;
import wayoftime.bloodmagic.recipe.*;

public class TileAltar extends BlockEntity implements Container {
    protected NonNullList<ItemStack> inventory = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private int currentBlood;
    private int capacity = 10000;
    private int progress;
    private int liquidRequired;
    private RecipeBloodAltar recipe;

    public TileAltar(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public int m_6643_() { return inventory.size(); }
    public void m_6211_() { inventory.replaceAll(stack -> ItemStack.f_41583_); }
    public ItemStack m_8020_(int slot) { return inventory.get(slot); }
    public void m_6836_(int slot, ItemStack stack) { inventory.set(slot, stack); }
    public ItemStack m_7407_(int slot, int amount) { return inventory.get(slot).split(amount); }

    public int getCurrentBlood() { return currentBlood; }
    public int getCapacity() { return capacity; }
    public int getProgress() { return progress; }
    public int getLiquidRequired() { return liquidRequired; }
    public boolean isActive() { return recipe != null; }
    public void setCapacity(int capacity) { this.capacity = capacity; }
    public void fillBlood(int amount) { currentBlood = Math.min(capacity, currentBlood + amount); }

    public void startCycle() {
        // Any matching recipe starts here with no altar tier check, unlike Blood Magic, which
        // skips recipes above the altar's tier.
        recipe = BloodMagicAPI.INSTANCE.getRecipeRegistrar().getBloodAltar(f_58857_, m_8020_(0));
        if (recipe != null) {
            liquidRequired = recipe.syphon();
            progress = 0;
        }
    }

    public static void tick(Level level, BlockPos pos, BlockState state, TileAltar altar) {
        if (level.f_46443_) {
            return;
        }
        if (!altar.isActive() && !altar.m_8020_(0).m_41619_()) {
            altar.startCycle();
        }
        if (!altar.isActive()) {
            return;
        }
        int count = altar.m_8020_(0).m_41613_();
        int needed = altar.liquidRequired * count;
        // With no blood stored the drain is zero and progress just waits, whereas Blood Magic's
        // altar loses progress at the recipe's drain rate.
        int drained = Math.min(altar.recipe.consumeRate(), Math.min(altar.currentBlood, needed - altar.progress));
        altar.currentBlood -= drained;
        altar.progress += drained;
        if (altar.progress >= needed) {
            ItemStack output = altar.recipe.output().m_41777_();
            output.m_41764_(output.m_41613_() * count);
            altar.m_6836_(0, output);
            altar.recipe = null;
            altar.progress = 0;
        }
    }
}
