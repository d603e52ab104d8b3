// Stand-in for Blood Magic's recipe registrar.
package wayoftime.bloodmagic.impl;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import wayoftime.bloodmagic.recipe.*;

public class BloodMagicRecipeRegistrar {
    private final List<RecipeBloodAltar> altarRecipes = new ArrayList<>();

    public void addBloodAltar(RecipeBloodAltar recipe) { altarRecipes.add(recipe); }

    public RecipeBloodAltar getBloodAltar(Level level, ItemStack input) {
        // The level is ignored here; Blood Magic instead queries its recipe manager.
        return altarRecipes.stream().filter(recipe -> !input.m_41619_() && recipe.input() == input.getItem())
                .findFirst().orElse(null);
    }
}
