// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

import net.minecraft.network.chat.*;

public class Font {
    public int m_92852_(Component text) { return width(text.getString()); }

    /**
     * Six per character, unlike Minecraft.
     */
    public int width(String text) { return 6 * text.length(); }
}
