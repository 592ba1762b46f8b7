/*
 * A screen for ChestContainerMenu with six rows of slots. The constructor fixes the panel height.
 * m_7027_ draws two dark gray labels, a centred chest title and the player inventory title.
 * m_7286_ binds the chest texture and draws the panel as two strips stacked one above the other.
 * The chest title is the name of the stack held in the menu's hand when that name is non-empty,
 * otherwise the translated PET_CHEST description.
 */
package com.velviro.screens;

import com.velviro.VelviRo;
import com.velviro.container.ChestContainerMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ChestScreen extends AbstractContainerScreen<ChestContainerMenu> {

  private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("velviro:textures/gui/container/chest.png");
  private final int containerRows;
  private final Inventory playerInventory;

  public ChestScreen(ChestContainerMenu container, Inventory playerInventory, Component title) {
    super(container, playerInventory, title);
    // The row count is fixed at six, and both the panel height below and the strip sizes in
    // m_7286_ follow from it; with six rows the height is 114 + 108 = 222.
    this.containerRows = 6;
    // The panel is as tall as the six rows and the player's inventory drawn below.
    this.f_97727_ = 114 + this.containerRows * 18;
    this.playerInventory = playerInventory;
  }

  @Override
  public void m_86412_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    // m_7333_ runs before the inherited m_86412_ and m_7025_ runs after it, the same order the
    // other container screens here use.
    this.m_7333_(matrixStack);
    super.m_86412_(matrixStack, mouseX, mouseY, partialTicks);
    this.m_7025_(matrixStack, mouseX, mouseY);
  }

  @Override
  protected void m_7027_(PoseStack matrixStack, int mouseX, int mouseY) {
    // The translated description of the registered PET_CHEST is the default title.
    String chestName = I18n.m_118938_(VelviRo.PET_CHEST.get().m_5524_());
    final float PLAYER_LABEL_XPOS = 8.0F;
    final float PLAYER_LABEL_DISTANCE_FROM_BOTTOM = 92.0F;
    final float CHEST_LABEL_YPOS = 7.0F;
    // A non-empty name on the stack in the opening hand replaces the translated default; an empty
    // one keeps it.
    if (!playerInventory.f_35978_.m_21120_(f_97732_.hand).m_41786_().getString().isEmpty()) chestName = playerInventory.f_35978_.m_21120_(f_97732_.hand).m_41786_().getString();
    // The title is centred by taking half the panel width minus half the measured text width; for
    // example, a width of 176 and a name 40 wide start the label at x 68.
    final float CHEST_LABEL_XPOS = this.getXSize()/2.0F - f_96547_.m_92895_(chestName)/2.0F;
    this.f_96547_.m_92883_(matrixStack, chestName, CHEST_LABEL_XPOS, CHEST_LABEL_YPOS, Color.darkGray.getRGB());
    // The player label is placed from the bottom edge: with the height of 222 it lands at 222 - 92
    // = 130.
    final float PLAYER_LABEL_YPOS = this.getYSize() - PLAYER_LABEL_DISTANCE_FROM_BOTTOM;
    this.f_96547_.m_92883_(matrixStack, playerInventory.m_5446_().getString(), PLAYER_LABEL_XPOS, PLAYER_LABEL_YPOS, Color.darkGray.getRGB());
   }

  @Override
  protected void m_7286_(PoseStack matrixStack, float partialTicks, int mouseX, int mouseY) {
    RenderSystem.m_157427_(GameRenderer::m_172817_);
    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
    RenderSystem.m_157456_(0, CONTAINER_BACKGROUND);
    // Integer division centres the panel within the screen; an odd leftover pixel is dropped.
    final int left = (this.f_96543_ - this.f_97726_) / 2;
    final int top = (this.f_96544_ - this.f_97727_) / 2;
    // The upper strip is 6 * 18 + 17 = 125 rows tall, read from texture row -2; the lower strip
    // starts 125 rows down and copies 96 rows from texture row 123, so the two offsets must change
    // together if the row count does.
    this.m_93228_(matrixStack, left, top, 0, -2, this.f_97726_, this.containerRows * 18 + 17);
    this.m_93228_(matrixStack, left, top + this.containerRows * 18 + 17, 0, 123, this.f_97726_, 96);
  }

}
