/*
 * Shows the title, a text box prefilled with the selected stack's current name, and a done button.
 * Pressing done sends whatever the box holds and closes the screen at once. The screen changes
 * nothing itself and never waits for or shows the server's answer.
 */
package com.velviro.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import com.velviro.networking.Networking;
import com.velviro.networking.PacketPetNamer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Names the selected pet: the text goes to the server in a PacketPetNamer, whose handler names the
 * held stack there.
 */
public class PetNamerScreen extends Screen {
    private final Inventory playerInventory;
    private EditBox nameField;

    public PetNamerScreen(Inventory playerInventory) {
        super(Component.m_237115_("screen.velviro.pet_namer"));
        this.playerInventory = playerInventory;
    }

    @Override
    protected void m_7856_() {
        // Centred: the 200-wide box starts 100 left of the middle. The screen title is also used
        // as the box's message.
        nameField = new EditBox(this.f_96547_, this.f_96543_ / 2 - 100, 60, 200, 20, this.f_96539_);
        // PacketPetNamer refuses names longer than 100 characters.
        nameField.m_94199_(100);
        // Prefilled from m_36056_, the selected hotbar stack, with its hover name, which is the
        // custom name if there is one.
        nameField.m_94144_(playerInventory.m_36056_().m_41786_().getString());
        this.m_142416_(nameField);
        this.m_142416_(new Button(this.f_96543_ / 2 - 50, 90, 100, 20, Component.m_237115_("gui.done"), button -> {
            Networking.INSTANCE.sendToServer(new PacketPetNamer(nameField.m_94155_()));
            this.m_7379_();
        }));
    }

    @Override
    public void m_86412_(PoseStack stack, int x, int y, float delta) {
        // The background is drawn first, so the centred title and the widgets drawn by super land
        // on top of it.
        this.m_7333_(stack);
        this.m_93208_(stack, this.f_96547_, this.f_96539_.getString(), this.f_96543_ / 2, 40, 0xFFFFFF);
        super.m_86412_(stack, x, y, delta);
    }
}
