// Stand-in for Blood Magic's RecipeBloodAltar.
package wayoftime.bloodmagic.recipe;

import net.minecraft.world.item.*;

public record RecipeBloodAltar(Item input, ItemStack output, int syphon, int consumeRate) {
    public ItemStack getOutput() { return output; }
}
