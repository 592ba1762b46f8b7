// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void m_94144_(String text) { value = text.length() > maxLength ? text.substring(0, maxLength) : text; }

    public String m_94155_() { return value; }

    public void m_94199_(int length) {
        maxLength = length;
        m_94144_(value);
    }

    /**
     * Appends at the end without checking focus or allowed characters, unlike the game, which
     * inserts at the cursor.
     */
    public boolean m_5534_(char codePoint, int modifiers) {
        if (value.length() >= maxLength) return false;
        value += codePoint;
        return true;
    }

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) { font.m_92883_(pose, value, f_93620_ + 4, f_93621_ + (f_93619_ - 8) / 2.0F, 0xE0E0E0); }
}
