// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public final class Registries {
    /**
     * A map, not a key.
     */
    public static final Registry<CreativeModeTab> f_279569_ = new Registry<>();
}
