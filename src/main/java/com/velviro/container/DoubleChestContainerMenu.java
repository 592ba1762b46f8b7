/*
 * Six-row chest menu. Its first row starts at y -10, so the extra rows fit above the player's
 * inventory.
 */
package com.velviro.container;

import com.velviro.init.ModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class DoubleChestContainerMenu extends ChestContainerMenu {
    public DoubleChestContainerMenu(int id, Inventory playerInventory, FriendlyByteBuf extraData) {
        super(ModMenus.DOUBLE_CHEST_MENU.get(), id, playerInventory, extraData, 6, -10);
    }
}
