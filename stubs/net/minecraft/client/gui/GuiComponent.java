// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
    /**
     * Draws no shadow, unlike the game's centered text.
     */
    public static void m_93208_(PoseStack pose, Font font, String text, int x, int y, int color) { font.m_92883_(pose, text, x - font.m_92895_(text) / 2.0F, y, color); }

    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) { RenderSystem.blit(x, y, u, v, width, height); }
}
