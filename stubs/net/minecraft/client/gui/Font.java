// Stand-in for Minecraft 1.19.2: glyphs are 6 wide; text drawn is recorded.
package net.minecraft.client.gui;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
    public final List<String> drawn = new ArrayList<>();

    public int m_92895_(String text) { return text.length() * 6; }

    public int m_92883_(PoseStack pose, String text, float x, float y, int color) {
        drawn.add(text);
        return (int) x + m_92895_(text);
    }
}
