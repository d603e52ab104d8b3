// Stand-in for Minecraft's GuiGraphics: records each draw call, renders nothing.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public class GuiGraphics {
    public final List<String> calls = new ArrayList<>();
    private int offsetX;
    private int offsetY;

    public void translate(int x, int y) {
        offsetX += x;
        offsetY += y;
    }

    /**
     * Texture width and height are not recorded.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        calls.add(String.format("blit %s at %d,%d from %d,%d size %dx%d", texture, x + offsetX, y + offsetY, u, v, width, height));
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int colour) {
        calls.add(String.format("fill %d,%d to %d,%d #%08x", x1 + offsetX, y1 + offsetY, x2 + offsetX, y2 + offsetY, colour));
    }

    public int m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) {
        return m_280056_(font, text.getString(), x, y, colour, shadow);
    }

    public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
        // Shadow is ignored; Minecraft draws one when true.
        calls.add(String.format("text \"%s\" at %d,%d #%06x", text, x + offsetX, y + offsetY, colour));
        return x + font.width(text);
    }
}
