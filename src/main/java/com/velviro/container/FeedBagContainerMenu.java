/*
 * Two-row menu over the feed bag's 18 slots (2 times 9), with the first row at y 18 like the
 * single chest.
 */
package com.velviro.container;

import com.velviro.init.ModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class FeedBagContainerMenu extends ChestContainerMenu {
    public FeedBagContainerMenu(int id, Inventory playerInventory, FriendlyByteBuf extraData) {
        super(ModMenus.FEED_BAG_MENU.get(), id, playerInventory, extraData, 2, 18);
    }
}
