/*
 * Pet item with a 54-slot ChestInventory that opens the double chest menu. Each inventory tick
 * runs the parent's tick first. On the client it then reads the shared KeyHandler.nflag and opens
 * the namer when this exact item is the selected hotbar stack. It clears the flag afterwards, so
 * one key press opens one namer.
 */
package com.velviro.pets;

import com.velviro.container.ChestInventory;
import com.velviro.container.DoubleChestContainerMenu;
import com.velviro.events.KeyHandler;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import org.jetbrains.annotations.Nullable;

/**
 * The sated chest's twin over 54 slots: same checks and share tag, opened in the double chest
 * menu.
 */
public class petSatedDoubleChest extends petSatedChest {

    public petSatedDoubleChest(Properties properties) {
        super(properties);
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int slot, boolean isSelected) {
        super.m_6883_(stack, worldIn, entityIn, slot, isSelected);
        // The sated chest opens the namer only for itself, so this pet answers the key here.
        if (KeyHandler.nflag && worldIn.f_46443_ && entityIn instanceof Player entityplayer && Inventory.m_36045_(slot)
                && entityplayer.m_150109_().m_36056_().m_41720_() == this) {
            petNamer(entityplayer);
            KeyHandler.nflag = false;
        }
    }

    @Override
    protected AbstractContainerMenu createMenu(int id, Inventory inventory, FriendlyByteBuf packetBuffer) {
        return new DoubleChestContainerMenu(id, inventory, packetBuffer);
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // Each stack gets its own 54-slot inventory capability, so the double chest menu puts 54
        // pet slots ahead of the player's 36.
        return new ChestInventory(54);
    }
}
