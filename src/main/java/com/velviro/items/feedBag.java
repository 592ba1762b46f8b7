/*
 * Defines a bag item that carries its own item inventory and opens a container menu for it. Using
 * it on the server opens a FeedBagContainerMenu and sends the player's position and hand to the
 * client, so both sides build the menu from the same data. Each stack gets a FeedBagInventory as
 * its capability provider. The share-tag methods copy that inventory into and out of the synced
 * tag under the key "Inventory".
 */
package com.velviro.items;

import com.velviro.container.FeedBagContainerMenu;
import com.velviro.container.FeedBagInventory;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.ChatFormatting;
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
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class feedBag extends Item {
    public feedBag(Properties properties) {
        super(properties);
    }
    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        // The menu is opened only on the server; a client call returns the held stack unchanged.
        if (!(playerIn instanceof ServerPlayer)) return InteractionResultHolder.m_19090_(itemstack);
        NetworkHooks.openScreen((ServerPlayer) playerIn, new MenuProvider() {
            @Override
            public Component m_5446_() {
                return Component.m_237115_("item.velviro.feed_bag");
            }

            @Override
            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
                packetBuffer.m_130064_(player.m_20183_());
                // The hand is encoded as 0 for MAIN_HAND and 1 otherwise, mirroring the client
                // buffer below so the menu reads one layout on both sides.
                packetBuffer.writeByte(handIn == InteractionHand.MAIN_HAND ? 0 : 1);
                return new FeedBagContainerMenu(id, inventory, packetBuffer);
            }
        }, buf -> {
            // Must write the same fields in the same order as the server-side buffer above, since
            // the client menu is built from this data.
            buf.m_130064_(playerIn.m_20183_());
            buf.writeByte(handIn == InteractionHand.MAIN_HAND ? 0 : 1);
        });
        // Played after the menu is opened, at the player's position with volume 1 and pitch 0.7.
        worldIn.m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11678_, SoundSource.PLAYERS, 1, 0.7F);
        return InteractionResultHolder.m_19090_(itemstack);
    }
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> list, TooltipFlag flagIn){
        list.add(Component.m_237115_(ChatFormatting.GREEN + I18n.m_118938_("tooltip.ip.petchestopen") + ChatFormatting.DARK_GREEN + " [" +ChatFormatting.DARK_GRAY +I18n.m_118938_("tooltip.ip.rightclick")+ ChatFormatting.DARK_GREEN + "]"));
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag compound) {
        // A new provider per stack, so each bag holds its own inventory.
        return new FeedBagInventory();
    }
    @Override
    public CompoundTag getShareTag(ItemStack stack) {
        // The stack's tag is made first, so a stack without one still syncs its inventory.
        stack.m_41784_();
        CompoundTag nbt = super.getShareTag(stack);
        // The handler is cast to ItemStackHandler so it can be serialized; its contents go under
        // "Inventory", the key readShareTag reads back.
        if (nbt != null)
            stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> nbt.m_128365_("Inventory", ((ItemStackHandler) capability).serializeNBT()));
        return nbt;
    }

    @Override
    public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt) {
        super.readShareTag(stack, nbt);
        // Skipped when no tag arrives, leaving the stack's inventory as it was.
        if (nbt != null)
            stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> ((ItemStackHandler) capability).deserializeNBT((CompoundTag) nbt.m_128423_("Inventory")));
    }

}
