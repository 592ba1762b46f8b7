/*
 * A screen for DoubleChestContainerMenu that uses its own fixed height of 222 instead of the
 * computed panel height the other chest screens use. m_7027_ draws the chest title centred above
 * the panel and the player inventory title at a fixed y. m_7286_ draws the whole double chest
 * texture in a single pass, centred using that fixed height. The title comes from the name of the
 * stack held in the menu's hand, or falls back to the translated PET_DOUBLE_CHEST description.
 */
package com.velviro.screens;

import com.velviro.VelviRo;
import com.velviro.container.DoubleChestContainerMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class DoubleChestScreen extends AbstractContainerScreen<DoubleChestContainerMenu> {

  private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("velviro:textures/gui/container/double_chest.png");
  private final Inventory playerInventory;
  /**
   * The height is kept in this class's own field; m_7286_ centres with it, while the inherited
   * f_97727_ is not set here.
   */
  private final int ySize;

  public DoubleChestScreen(DoubleChestContainerMenu container, Inventory playerInventory, Component title) {
    super(container, playerInventory, title);
    this.playerInventory = playerInventory;
    this.ySize = 222;
  }

  @Override
  public void m_86412_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    this.m_7333_(matrixStack);
    super.m_86412_(matrixStack, mouseX, mouseY, partialTicks);
    this.m_7025_(matrixStack, mouseX, mouseY);
  }

  @Override
  protected void m_7027_(PoseStack matrixStack, int mouseX, int mouseY) {
    final float PLAYER_LABEL_XPOS = 8.0F;
    // A negative y puts the title 21 units above the label origin, outside the top of the panel.
    final float CHEST_LABEL_YPOS = -21.0F;
    String chestName = I18n.m_118938_(VelviRo.PET_DOUBLE_CHEST.get().m_5524_());
    // A non-empty name on the stack in the opening hand replaces the translated default.
    if (!playerInventory.f_35978_.m_21120_(f_97732_.hand).m_41786_().getString().isEmpty()) chestName = playerInventory.f_35978_.m_21120_(f_97732_.hand).m_41786_().getString();
    // Centring works as in the single chest: half the width minus half the text width, so a
    // 176-wide panel and a 60-wide name give x 58.
    final float CHEST_LABEL_XPOS = this.getXSize()/2.0F - f_96547_.m_92895_(chestName)/2.0F;
    this.f_96547_.m_92883_(matrixStack, chestName, CHEST_LABEL_XPOS, CHEST_LABEL_YPOS, Color.darkGray.getRGB());
    // The player label y is an absolute 100, not measured from the bottom edge.
    final float PLAYER_LABEL_YPOS = 100.0F;
    this.f_96547_.m_92883_(matrixStack, this.playerInventory.m_5446_().getString(), PLAYER_LABEL_XPOS, PLAYER_LABEL_YPOS, Color.darkGray.getRGB());
   }

  @Override
  protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y) {
    RenderSystem.m_157427_(GameRenderer::m_172817_);
    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
    RenderSystem.m_157456_(0, CONTAINER_BACKGROUND);
    final int left = (this.f_96543_ - this.f_97726_) / 2;
    // With a height of 222, a 300-tall screen gives top = (300 - 222) / 2 = 39.
    final int top = (this.f_96544_ - this.ySize) / 2;
    // One draw copies 222 rows from texture row 0, so the texture must hold the full panel in a
    // single piece.
    this.m_93228_(matrixStack, left, top, 0, 0, this.f_97726_, this.ySize);
  }

}
