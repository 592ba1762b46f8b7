// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected final T f_97732_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    @Override
    public void m_86412_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        // Draws no slots, items or tooltip, unlike the game.
        m_7286_(pose, partialTick, mouseX, mouseY);
        super.m_86412_(pose, mouseX, mouseY, partialTick);
        m_7027_(pose, mouseX, mouseY);
    }

    protected abstract void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY);

    /**
     * Only the title, at fixed screen point 8,6; the game offsets labels by the panel and adds the
     * inventory title.
     */
    protected void m_7027_(PoseStack pose, int mouseX, int mouseY) { f_96547_.m_92883_(pose, f_96539_.getString(), 8, 6, 0x404040); }

    protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {
    }

    public T m_6262_() { return f_97732_; }

    public int getXSize() { return f_97726_; }

    public int getYSize() { return f_97727_; }

    @Override
    public void m_7379_() {
        f_96541_.f_91074_.m_6915_();
        super.m_7379_();
    }
}
