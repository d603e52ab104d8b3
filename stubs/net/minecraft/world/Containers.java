// Stand-in for Minecraft's Containers.
package net.minecraft.world;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public final class Containers {
    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        // Records; Minecraft spawns entities.
        level.drops.add(stack);
    }
}
