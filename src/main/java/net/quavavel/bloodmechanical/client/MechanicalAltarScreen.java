/*
 * Client screen for MechanicalAltarMenu, drawn over the vanilla furnace texture. It paints slot
 * areas, a blood tank and a progress arrow scaled from the menu's blood, capacity, progress and
 * required values, then adds the title, an LP readout and the inventory label.
 */
package net.quavavel.bloodmechanical.client;

import net.quavavel.bloodmechanical.menu.MechanicalAltarMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MechanicalAltarScreen extends AbstractContainerScreen<MechanicalAltarMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/gui/container/furnace.png");

    public MechanicalAltarScreen(MechanicalAltarMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // Panel is 176 by 166; 72 is the inventory label's y, and the LP text is drawn 10 pixels
        // above it.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97731_ = 72;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = f_97735_;
        int y = f_97736_;
        graphics.m_280163_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_, 256, 256);
        // Reshapes the furnace layout: the areas at (55,16) and (55,52) are painted the panel
        // colour, and the texture's 18 by 18 region at (55,16) is drawn again at (55,34).
        graphics.m_280509_(x + 55, y + 16, x + 73, y + 34, 0xFFC6C6C6);
        graphics.m_280509_(x + 55, y + 52, x + 73, y + 70, 0xFFC6C6C6);
        graphics.m_280163_(TEXTURE, x + 55, y + 34, 55, 16, 18, 18, 256, 256);

        int tankX = x + 18;
        int tankY = y + 19;
        int tankHeight = 40;
        // Three nested rectangles, each inset by one pixel, form the tank; the innermost leaves 36
        // pixels of fill height (40 minus 4).
        graphics.m_280509_(tankX, tankY, tankX + 16, tankY + tankHeight, 0xFF373737);
        graphics.m_280509_(tankX + 1, tankY + 1, tankX + 15, tankY + tankHeight - 1, 0xFF8B8B8B);
        graphics.m_280509_(tankX + 2, tankY + 2, tankX + 14, tankY + tankHeight - 2, 0xFF1D1D1D);
        // Capacity is floored at 1 to avoid division by zero, and negative blood counts as 0. The
        // product is taken in long and capped at 36. Example: 2500 of 10000 gives 2500*36/10000 =
        // 9 pixels, drawn upward from the tank's inner bottom edge.
        int capacity = Math.max(1, f_97732_.capacity());
        int fillHeight = (int) Math.min(tankHeight - 4L, Math.max(0, f_97732_.blood()) * (long) (tankHeight - 4) / capacity);
        if (fillHeight > 0) {
            graphics.m_280509_(tankX + 3, tankY + tankHeight - 2 - fillHeight, tankX + 13, tankY + tankHeight - 2, 0xFF9F1427);
            // A lighter two-pixel stripe along the left of the fill.
            graphics.m_280509_(tankX + 4, tankY + tankHeight - 2 - fillHeight, tankX + 6, tankY + tankHeight - 2, 0xFFC63748);
        }

        int required = Math.max(1, f_97732_.required());
        // Arrow width out of 24 is computed the same way: progress 50 of required 200 gives 6
        // pixels of the strip at (176,14), drawn only when the width is positive.
        int progressWidth = (int) Math.min(24, Math.max(0, f_97732_.progress()) * 24L / required);
        if (progressWidth > 0) {
            graphics.m_280163_(TEXTURE, x + 79, y + 34, 176, 14, progressWidth, 16, 256, 256);
        }
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // The title is centred: x is half of 176 minus the text width.
        graphics.m_280614_(f_96547_, f_96539_, (f_97726_ - f_96547_.m_92852_(f_96539_)) / 2, 6, 0x404040, false);
        graphics.m_280056_(f_96547_, f_97732_.blood() + " / " + f_97732_.capacity() + " LP",
                8, f_97731_ - 10, 0x404040, false);
        graphics.m_280614_(f_96547_, Component.m_237115_("container.inventory"), 8, f_97731_, 0x404040, false);
    }
}
