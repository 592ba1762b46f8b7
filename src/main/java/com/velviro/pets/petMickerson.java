/*
 * Makes a hotbar pet item that eats food on its own and, while fed, gives the player who carries
 * it an effect. Each call of the per-slot override first checks the shared KeyHandler.nflag to
 * open PetNamerScreen. Then, unless the config disables the pet, it moves a pair of per-player
 * timers kept in the player's persistent data. It tries to feed from a FEED_BAG's item handler,
 * then from the 36 inventory slots, marks unfed pets with m_41721_, applies the effect and saves
 * the timers back. Food is any item in the DIAMOND_NUGGET tag, or Items.f_42415_ when
 * petsEatWholeItems is on.
 */
package com.velviro.pets;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.velviro.events.KeyHandler;
import com.velviro.helper.ItemHelper;
import com.velviro.helper.ProxyHelper;
import com.velviro.init.ModSoundEvents;
import com.velviro.screens.PetNamerScreen;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class petMickerson extends Item
{
    public petMickerson(Properties properties)
    {
        super(properties);
    }

    /**
     * The tick calls this only under worldIn.f_46443_, and the OnlyIn marker keeps the method to
     * the client distribution, where Minecraft and its screens exist.
     */
    @OnlyIn(Dist.CLIENT)
    public void petNamer(Player entityplayer) {
        Minecraft.m_91087_().m_91152_(new PetNamerScreen(entityplayer.m_150109_()));
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int slot, boolean isSelected)
    {
        if (!(entityIn instanceof Player))
        {
            return;
        }
        Player entityplayer = (Player) entityIn;

        // Slots that Inventory.m_36045_ rejects are ignored, so a pet ticking in any other slot
        // does nothing at all.
        if (!Inventory.m_36045_(slot))
        {
            return;
        }

        ItemStack petchk = entityplayer.m_150109_().m_36056_();
        // KeyHandler.nflag is static and shared with the other pet items. It is consumed here only
        // when the m_36056_ stack is a Mickerson, and it is dropped when that stack is f_41583_.
        // For any other item it stays set, so that item's own tick can handle it.
        if (KeyHandler.nflag && worldIn.f_46443_ && petchk != ItemStack.f_41583_ && petchk.m_41720_() == VelviRo.PET_MICKERSON.get())
        {
            petNamer(entityplayer);
            KeyHandler.nflag = false;
        } else if (KeyHandler.nflag && petchk == ItemStack.f_41583_) {
            KeyHandler.nflag = false;
        }

        // The disable switch comes after the naming step. A disabled Mickerson can still be
        // renamed, but it never eats, turns hungry or gives its effect.
        if (VelviRoConfig.disableMickerson.get())
        {
            return;
        }

        boolean bagOpen = false;
        // The feed bag screen is consulted only on the f_46443_ side. Elsewhere bagOpen stays
        // false, so an open bag pauses feeding on that side alone.
        if (worldIn.f_46443_)
        {
            bagOpen = ProxyHelper.feedBagOpen();
        }

        if (!bagOpen) {

            // chkEat holds back every meal until it passes 40. ticktime starts at 0, so the first
            // check after that can already feed. Both are the player's, one pair for all its
            // Mickersons, read here and saved back after the pass below.
            CompoundTag timers = entityplayer.getPersistentData();
            int ticktime = timers.m_128451_("velviro.mickerson.ticktime");
            int chkEat = timers.m_128451_("velviro.mickerson.chkeat");
            boolean eatFlag = false, odFlag = false;
            // 10 stands for no Mickerson in the hotbar. The loop leaves slotNo at the highest
            // hotbar index holding one, e.g. pets in slots 2 and 5 give 5.
            int slotNo = 10;

            for (int i = 0; i <= (ItemHelper.getHotbarSize() - 1); i++) {
                ItemStack itemchk = entityplayer.m_150109_().m_8020_(i);
                if (itemchk != ItemStack.f_41583_ && itemchk.m_41720_() == VelviRo.PET_MICKERSON.get()) {
                    slotNo = i;
                }
            }
            // Only the last of these pets moves the timer, so it runs once a tick for the player.
            if (slot == slotNo) {
                chkEat++;
                ticktime--;
            }

            //Eating from Feed Bag
            if (!entityplayer.m_7500_() && (stack.m_41773_() > 0 || ticktime <= 0) && VelviRoConfig.petsMustEat.get() && chkEat > 40 && !worldIn.f_46443_ && slotNo < 10) {

                // This is reached when the player fails m_7500_, this stack's m_41773_ is above 0
                // or the timer has run out, chkEat is past 40, f_46443_ is false and at least one
                // Mickerson sits in the hotbar.
                eatFlag = false;
                for (int k = 0; k < 36; ++k) {
                    ItemStack s2 = entityplayer.m_150109_().m_8020_(k);

                    if (s2 != ItemStack.f_41583_ && s2.m_41720_() == VelviRo.FEED_BAG.get())
                    {
                        IItemHandler handler = s2.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
                        // Only the first 18 slots of the bag's item handler are scanned.
                        int invsize = 18;

                        for (int l = 0; l < invsize; ++l)
                        {
                            ItemStack s3 = handler.getStackInSlot(l);

                            // With petsEatWholeItems off, odFlag is recomputed for every slot from
                            // the DIAMOND_NUGGET tag. With it on, odFlag stays false and only
                            // Items.f_42415_ matches.
                            if (!VelviRoConfig.petsEatWholeItems.get()) {
                                odFlag = false;
                                // Is it a NUGGET_DIAMOND item
                                if (ForgeRegistries.ITEMS.tags().getTag(VelviRo.DIAMOND_NUGGET).contains(s3.m_41720_())) {
                                    odFlag = true;
                                }
                            }

                            if (s3 != ItemStack.f_41583_ && !eatFlag && ((!VelviRoConfig.petsEatWholeItems.get() && odFlag) || (VelviRoConfig.petsEatWholeItems.get() && s3.m_41720_() == Items.f_42415_))) {
                                //item eaten
                                if (!eatFlag)
                                    handler.extractItem(l, 1, false);
                                //item broken
                                if (s3.m_41613_() <= 0)
                                {
                                    handler.extractItem(l, 1, false);
                                }
                                // Only the stack being ticked is reset here. Other hotbar pets are
                                // left to the hotbar pass below.
                                setDamage(stack, 0);

                                worldIn.m_6263_(null, entityplayer.m_20185_(), entityplayer.m_20186_(), entityplayer.m_20189_(), ModSoundEvents.nomnom.get(), SoundSource.PLAYERS, 0.6F, 1.3F);
                                eatFlag = true;
                                // Resets the wait to 140 times the factor, e.g. a factor of 2
                                // gives 280. chkEat is not reset, so the hotbar pass below still
                                // sees it above 40, but now with a positive ticktime.
                                ticktime = (60 * VelviRoConfig.petEatTimerFactor.get()) + (80 * VelviRoConfig.petEatTimerFactor.get());
                                // Pushing l and k to their limits ends both loops after one bite,
                                // so one bag item is eaten per pass.
                                l = invsize;
                                k = 36;
                            }
                        }
                    }
                }
            }

            // Hotbar feeding and the effect run only where f_46443_ is false.
            if (entityIn instanceof Player && !worldIn.f_46443_) {

                //Eating from Hotbar
                if (!entityplayer.m_7500_() && VelviRoConfig.petsMustEat.get()) {
                    // One spare element is allocated. Only indices below the hotbar size are
                    // filled and read.
                    ItemStack hotbar[] = new ItemStack[ItemHelper.getHotbarSize() + 1];
                    for (int i = 0; i <= (ItemHelper.getHotbarSize() - 1); i++) {
                        hotbar[i] = entityplayer.m_150109_().m_8020_(i);
                    }
                    boolean hbFlag = false;
                    for (int i = 0; i <= (ItemHelper.getHotbarSize() - 1); i++) {

                        // A pet takes part once chkEat is past 40 and either the timer has run out
                        // or its m_41773_ is above 0. A pet at 0 waits for the timer, while one
                        // above 0 can eat as soon as the count passes 40.
                        if (hotbar[i] != ItemStack.f_41583_ && hotbar[i].m_41720_() == VelviRo.PET_MICKERSON.get() && chkEat > 40 && (ticktime <= 0 || hotbar[i].m_41773_() > 0)) {
                            if (ticktime <= 0)
                                hbFlag = true;

                            // slotNo is the highest Mickerson slot, so only the last pet zeroes
                            // chkEat. Every earlier pet in the same pass still meets the chkEat >
                            // 40 test.
                            if (i >= slotNo) {
                                chkEat = 0;
                            }
                            // eatFlag is reset for each pet, so each qualifying pet eats at most
                            // one item found in the 36 slots.
                            eatFlag = false;
                            for (int k = 0; k < 36; ++k) {
                                ItemStack s2 = entityplayer.m_150109_().m_8020_(k);

                                if (!VelviRoConfig.petsEatWholeItems.get()) {
                                    odFlag = false;
                                    // Is it a NUGGET_DIAMOND item
                                    if (ForgeRegistries.ITEMS.tags().getTag(VelviRo.DIAMOND_NUGGET).contains(s2.m_41720_())) {
                                        odFlag = true;
                                    }
                                }

                                if (s2 != ItemStack.f_41583_ && !eatFlag && ((!VelviRoConfig.petsEatWholeItems.get() && odFlag) || (VelviRoConfig.petsEatWholeItems.get() && s2.m_41720_() == Items.f_42415_))) {
                                    //item eaten
                                    if (!eatFlag)
                                        s2.m_41774_(1);

                                    if (s2.m_41613_() == 0) {
                                        removeItem(entityplayer, s2);
                                    }
                                    setDamage(hotbar[i], 0);

                                    worldIn.m_6263_(null, entityplayer.m_20185_(), entityplayer.m_20186_(), entityplayer.m_20189_(), ModSoundEvents.nomnom.get(), SoundSource.PLAYERS, 0.6F, 1.3F);
                                    eatFlag = true;
                                }

                            }

                            // When no food was found, a pet whose m_41773_ is 0 is set to 1 and
                            // plays the hey sound, while one already above 0 is left as it is. The
                            // effect loop below needs m_41773_ at 0, so this is what stops the
                            // effect until the pet eats again.
                            if (!eatFlag && hotbar[i] != ItemStack.f_41583_) {
                                int dmg = hotbar[i].m_41773_();

                                if (dmg == 0) {
                                    hotbar[i].m_41721_(hotbar[i].m_41773_() + 1);
                                    if (hotbar[i].m_41773_() == 1)
                                        worldIn.m_6263_(null, entityplayer.m_20185_(), entityplayer.m_20186_(), entityplayer.m_20189_(), ModSoundEvents.hey.get(), SoundSource.PLAYERS, 1.0F, 1.5F);
                                    eatFlag = true;
                                }
                            }
                        }
                    }
                    // hbFlag is set only when ticktime had run out, so only then does the timer
                    // restart. A pass started by a pet's nonzero m_41773_ alone leaves ticktime
                    // counting down.
                    if(hbFlag) {
                        chkEat = 0;
                        ticktime = (60 * VelviRoConfig.petEatTimerFactor.get()) + (80 * VelviRoConfig.petEatTimerFactor.get());
                        hbFlag = false;
                    }
                }

                // Apply the pet's effect while a fed Mickerson is in the hotbar
                for (int i = 0; i <= (ItemHelper.getHotbarSize() - 1); i++) {
                    ItemStack itemchk = entityplayer.m_150109_().m_8020_(i);
                    if (itemchk != ItemStack.f_41583_ && itemchk.m_41720_() == VelviRo.PET_MICKERSON.get() && itemchk.m_41773_() == 0) {
                        // Duration 6 with amplifier 1, reapplied every tick while a fed pet sits
                        // in the hotbar. Setting i to the hotbar size ends the loop after the
                        // first one found.
                        entityplayer.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 6, 1, false, false));
                        i=ItemHelper.getHotbarSize();
                    }
                }
            }
            // Both values are written back on every pass of the feeding block, so the next tick of
            // any of this player's Mickersons reads the same pair.
            timers.m_128405_("velviro.mickerson.ticktime", ticktime);
            timers.m_128405_("velviro.mickerson.chkeat", chkEat);
        }
    }

    /**
     * Clears the first of the 36 slots whose stack holds the same item as removeitem, matching by
     * item only, then stops. With no match nothing changes.
     */
    public void removeItem(Player ep, ItemStack removeitem) {
        Inventory inventoryPlayer = ep.m_150109_();

        for (int i = 0; i < 36; i++)
        {

            if (inventoryPlayer.m_8020_(i) == ItemStack.f_41583_)
            {
                continue;
            }

            ItemStack stack = inventoryPlayer.m_8020_(i);

            if (stack != ItemStack.f_41583_ && stack.m_41720_() == removeitem.m_41720_()) {
                inventoryPlayer.m_6836_(i, ItemStack.f_41583_);
                return;
            }
        }
    }

    /**
     * The favourite-food line follows petsEatWholeItems, and a last red line is added only while
     * disableMickerson is on.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> list, TooltipFlag flagIn)
    {
        list.add(Component.m_237115_(ChatFormatting.GREEN + I18n.m_118938_("tooltip.ip.petmickerson1")));
        list.add(Component.m_237115_(ChatFormatting.GREEN + I18n.m_118938_("tooltip.ip.petmickerson2") + " = " + ChatFormatting.OBFUSCATED + "Forty-Two"));

        if (VelviRoConfig.petsEatWholeItems.get()) {
            list.add(Component.m_237115_(ChatFormatting.GRAY + I18n.m_118938_("tooltip.ip.favoritefood") + " " + I18n.m_118938_(Items.f_42415_.m_5524_())));
        } else {
            list.add(Component.m_237115_(ChatFormatting.GRAY + I18n.m_118938_("tooltip.ip.favoritefood") + " " + I18n.m_118938_(VelviRo.NUGGET_DIAMOND.get().m_5524_())));
        }

        list.add(Component.m_237115_(ChatFormatting.BLUE + I18n.m_118938_("tooltip.ip.special")));

        if (VelviRoConfig.disableMickerson.get())
        {
            list.add(Component.m_237115_(ChatFormatting.DARK_RED + I18n.m_118938_("tooltip.ip.disabled")));
        }
    }
}
