package com.velviro.container;

import com.velviro.init.ModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Shows the item handler of the stack in the opening hand, three rows of nine, above the player's
 * inventory (121 below the first pet row) and hotbar (179 below it), where the screens draw them.
 * The double chest and feed bag menus differ only in type, rows and the y of the first row.
 */
public class ChestContainerMenu extends AbstractContainerMenu {
    /**
     * Number of pet rows. Slots below rows * 9 belong to the pet; the rest belong to the player.
     */
    private final int rows;
    private final int openSlot;
    public final InteractionHand hand;

    public ChestContainerMenu(int id, Inventory playerInventory, FriendlyByteBuf extraData) {
        this(ModMenus.CHEST_MENU.get(), id, playerInventory, extraData, 3, 18);
    }

    protected ChestContainerMenu(MenuType<?> type, int id, Inventory playerInventory, FriendlyByteBuf extraData, int rows, int top) {
        super(type, id);
        this.rows = rows;
        // The openers write the player's position, then 0 for the main hand or 1 for the off hand.
        extraData.m_130135_();
        // Any byte other than 0 reads as the off hand.
        this.hand = extraData.readByte() == 0 ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
        // The menu slot of the hotbar stack whose inventory is open; the off hand has none here.
        this.openSlot = hand == InteractionHand.MAIN_HAND ? rows * 9 + 27 + playerInventory.f_35977_ : -1;
        IItemHandler handler = playerInventory.f_35978_.m_21120_(hand).getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
        // Slot i sits in column i % 9 and row i / 9, 18 pixels apart. Slot 10 is at x 26, y top +
        // 18.
        for (int i = 0; i < rows * 9; i++) m_38897_(new SlotItemHandler(handler, i, 8 + i % 9 * 18, top + i / 9 * 18));
        // Player inventory indices 9 to 35 are the main rows. Indices 0 to 8, added last, are the
        // hotbar.
        for (int i = 0; i < 27; i++) m_38897_(new Slot(playerInventory, i + 9, 8 + i % 9 * 18, top + 121 + i / 9 * 18));
        for (int i = 0; i < 9; i++) m_38897_(new Slot(playerInventory, i, 8 + i * 18, top + 179));
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    /**
     * Shift-click: a stack in the pet's slots goes to the player's inventory, and the other way;
     * the open stack itself stays where it is.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_() || index == openSlot) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack moved = stack.m_41777_();
        int size = rows * 9;
        // Stacks from pet slots fill the player's slots from the end backwards. Stacks from player
        // slots fill the pet's slots from the start.
        if (index < size ? !this.m_38903_(stack, size, this.f_38839_.size(), true) : !this.m_38903_(stack, 0, size, false)) return ItemStack.f_41583_;
        // An emptied slot is cleared. Otherwise it is marked changed, so the partial move is
        // synced.
        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();
        return moved;
    }
}
