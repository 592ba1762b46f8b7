/*
 * An item that carries its own item inventory and opens a chest menu for it. Right-click use on
 * the server opens the menu through NetworkHooks and plays a sound. The menu gets the player's
 * position and a hand byte, written in the same order into both the server-side buffer and the
 * buffer sent to the client. While the stack is in the hotbar, a flag set in KeyHandler opens the
 * naming screen. The share-tag methods copy the inventory under the "Inventory" key so it travels
 * with the stack.
 */
package com.velviro.pets;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.velviro.container.ChestContainerMenu;
import com.velviro.container.ChestInventory;
import com.velviro.events.KeyHandler;
import com.velviro.screens.PetNamerScreen;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class petSatedChest extends Item {

    public petSatedChest(Properties properties) {
        super(properties);
    }

    //opens name menu (called in m_6883_ on key press)
    @OnlyIn(Dist.CLIENT)
    public void petNamer(Player entityplayer) {
        Minecraft.m_91087_().m_91152_(new PetNamerScreen(entityplayer.m_150109_()));
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int slot, boolean isSelected) {
        // The pattern binds the entity as a player; any other entity holding the stack is ignored.
        if(!(entityIn instanceof Player entityplayer))return;

        //only while in the hotbar
        if (!Inventory.m_36045_(slot)) return;

        ItemStack petchk = entityplayer.m_150109_().m_36056_();//activator item

        // KeyHandler.nflag is shared state and is cleared only here. It is consumed when the
        // checked item is this item. It is also cleared when that stack is the ItemStack.f_41583_
        // constant, which is compared by reference. If the checked stack holds some other item,
        // the flag stays set.
        if(KeyHandler.nflag && worldIn.f_46443_ && petchk != ItemStack.f_41583_) {
            if(petchk.m_41720_() == VelviRo.PET_SATED_CHEST.get()){
                petNamer(entityplayer);
                KeyHandler.nflag = false;
            }
        } else if (KeyHandler.nflag && petchk == ItemStack.f_41583_){
            KeyHandler.nflag = false;
        }

        if(VelviRoConfig.disableSatedChest.get())return;
    }


    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldObj, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        // Fake players are refused when disableRightClickMachines is on, before the
        // disableSatedChest check, and the held stack is returned unchanged.
        if(player instanceof FakePlayer && VelviRoConfig.disableRightClickMachines.get()){
            return InteractionResultHolder.m_19100_(itemstack);
        }

        if(VelviRoConfig.disableSatedChest.get())return InteractionResultHolder.m_19100_(itemstack);

        // The menu opens only when worldObj.f_46443_ is false and the player is a ServerPlayer;
        // otherwise m_19098_ is returned with the hand's stack.
        if(!worldObj.f_46443_ && player instanceof ServerPlayer) {

            NetworkHooks.openScreen((ServerPlayer) player, new MenuProvider() {
                @Override
                public Component m_5446_() {
                    return Component.m_237115_(petSatedChest.this.m_5524_());
                }

                @Override
                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player playerEntity) {
                    // A fresh buffer is built so the server-side menu reads the same
                    // position-then-hand data that the client receives from the lambda below.
                    // ChestContainerMenu must read the fields in this order.
                    FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
                    packetBuffer.m_130064_(playerEntity.m_20183_());
                    // The test is inverted from the one at 106 but gives the same byte: MAIN_HAND
                    // writes 0 on both lines and OFF_HAND writes 1 on both.
                    packetBuffer.writeByte(hand != InteractionHand.MAIN_HAND ? 1 : 0);//sets main hand (0)
                    return createMenu(id, inventory, packetBuffer);
                }
            }, buf -> {
                buf.m_130064_(player.m_20183_());
                buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
            });

            worldObj.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11749_, SoundSource.PLAYERS, 1f, 1f);
            return InteractionResultHolder.m_19090_(itemstack);
        } else return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /**
     * The menu this pet opens; the sated double chest opens its own.
     */
    protected AbstractContainerMenu createMenu(int id, Inventory inventory, FriendlyByteBuf packetBuffer) {
        // m_7208_ calls this with the buffer already filled, so an override receives the same
        // position and hand byte.
        return new ChestContainerMenu(id, inventory, packetBuffer);
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // Each stack gets its own new ChestInventory. The share-tag methods cast its item handler
        // to ItemStackHandler.
        return new ChestInventory();
    }

    @Override
    public CompoundTag getShareTag(ItemStack stack) {
        // The stack's tag is made first, so a stack without one still sends its contents.
        stack.m_41784_();
        CompoundTag nbt = super.getShareTag(stack);
        // The contents are added only when the superclass returns a tag.
        if (nbt != null) {
            stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(h -> nbt.m_128365_("Inventory", ((ItemStackHandler)h).serializeNBT()));
        }
        return nbt;
    }

    @Override
    public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt) {
        // The superclass applies the tag first. Then the handler is refilled from the "Inventory"
        // entry that getShareTag wrote.
        super.readShareTag(stack, nbt);
        if (nbt != null) {
            stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(h -> ((ItemStackHandler)h).deserializeNBT((CompoundTag)nbt.m_128423_("Inventory")));
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Each line joins ChatFormatting codes with translated strings. A fourth, dark-red line is
        // added only when disableSatedChest is on.
        tooltip.add(Component.m_237115_(ChatFormatting.GREEN + I18n.m_118938_("tooltip.ip.petchestopen") + ChatFormatting.DARK_GREEN + " [" + ChatFormatting.DARK_GRAY + I18n.m_118938_("tooltip.ip.rightclick") + ChatFormatting.DARK_GREEN + "]"));
        tooltip.add(Component.m_237115_(ChatFormatting.GRAY + I18n.m_118938_("tooltip.ip.sated")));
        tooltip.add(Component.m_237115_(ChatFormatting.GOLD + I18n.m_118938_("tooltip.ip.utility")));
        if(VelviRoConfig.disableSatedChest.get())tooltip.add(Component.m_237115_(ChatFormatting.DARK_RED + I18n.m_118938_("tooltip.ip.disabled")));
    }

}
