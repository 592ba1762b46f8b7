package com.velviro.pets;

import com.velviro.capabilities.DataProvider;
import com.velviro.entities.BananaEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown as a banana; BananaEntity gives the pet back where it landed from the slot, damage and
 * name saved here in the player's data.
 */
public class petBanana extends Item {

    public petBanana(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        if (!worldIn.f_46443_) {
            // Saved before the banana spawns so BananaEntity can read it on landing; the player
            // holds one set, and each throw overwrites the previous throw's slot, damage and name.
            playerIn.getCapability(DataProvider.CAPS).ifPresent(props -> {
                // -100 marks the off hand, as BananaEntity reads it
                props.setSlot(handIn == InteractionHand.OFF_HAND ? -100 : playerIn.m_150109_().f_35977_);
                props.setDamage(itemstack.m_41773_());
                props.setName(itemstack.m_41786_().getString());
            });
            BananaEntity banana = new BananaEntity(worldIn, playerIn);
            banana.m_37251_(playerIn, playerIn.m_146909_(), playerIn.m_146908_(), 0.0F, 1.5F, 1.0F);
            worldIn.m_7967_(banana);
            // A creative player keeps the pet; BananaEntity gives nothing back to one.
            if (!playerIn.m_7500_()) playerIn.m_21008_(handIn, ItemStack.f_41583_);
        }
        // The hand is read again, so the result carries what the throw left there rather than the
        // stack that was thrown.
        return InteractionResultHolder.m_19090_(playerIn.m_21120_(handIn));
    }
}
