/*
 * Makes a pet item that, when used during the configured holiday month, hands out one HOLIDAY_GIFT
 * per calendar day from the 14th to the 25th. The days already claimed are kept as twelve flags on
 * the player's DataProvider.CAPS capability. They are read into locals, today's flag is changed
 * and all twelve are written back together. The per-slot override only handles the shared
 * KeyHandler.nflag to open PetNamerScreen, as the other pet items do. The tooltip adds a disabled
 * line when the config switch is on.
 */
package com.velviro.pets;

import com.velviro.VelviRo;
import com.velviro.capabilities.DataProvider;
import com.velviro.config.VelviRoConfig;
import com.velviro.events.KeyHandler;
import com.velviro.init.ModSoundEvents;
import com.velviro.screens.PetNamerScreen;

import java.util.Calendar;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

public class petMishumaaSaba extends Item
{
    /**
     * This is a field because the capability lambda cannot assign a local of the enclosing method.
     * It lives on the item, so every use shares it, and it is reset to false at the start of each
     * one.
     */
    private boolean giftChk= false;

    public petMishumaaSaba(Properties properties) {
        super(properties);
    }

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

        if(!Inventory.m_36045_(slot))
        {
            return;
        }

        ItemStack petchk = entityplayer.m_150109_().m_36056_();
        // nflag is cleared only when the m_36056_ stack is this pet or is f_41583_. Otherwise it
        // is left for another item's tick.
        if (KeyHandler.nflag && worldIn.f_46443_ && petchk != ItemStack.f_41583_ && petchk.m_41720_() == VelviRo.PET_MISHUMAA_SABA.get())
        {
            petNamer(entityplayer);
            KeyHandler.nflag = false;
        } else if (KeyHandler.nflag && petchk == ItemStack.f_41583_) {
            KeyHandler.nflag = false;
        }
    }


    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldObj, Player entityplayer, InteractionHand handIn)
    {
        // When the pet is disabled, use returns m_19100_ with the held stack, and nothing is read
        // or changed.
        if (VelviRoConfig.disableMishumaaSaba.get())
        {
            return InteractionResultHolder.m_19100_(entityplayer.m_21120_(handIn));
        }

        // Gift logic runs only where f_46443_ is false. On the other side the method goes straight
        // to returning m_19098_.
        if (!worldObj.f_46443_) {
            // If the player has no CAPS capability, ifPresent skips the body, so nothing is given
            // or said.
            entityplayer.getCapability(DataProvider.CAPS).ifPresent(props -> {
                int day1 = props.getGift1();
                int day2 = props.getGift2();
                int day3 = props.getGift3();
                int day4 = props.getGift4();
                int day5 = props.getGift5();
                int day6 = props.getGift6();
                int day7 = props.getGift7();
                int day8 = props.getGift8();
                int day9 = props.getGift9();
                int day10 = props.getGift10();
                int day11 = props.getGift11();
                int day12 = props.getGift12();

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Calendar.MONTH counts from 0, hence the config month minus one below: a
                // configured 12 matches calendar month 11.
                int mMonth = calendar.get(Calendar.MONTH);
                int mDay = calendar.get(Calendar.DAY_OF_MONTH);

                giftChk = false;

                // One gift per day from the 14th to the 25th of the configured month
                if (mMonth == VelviRoConfig.holidayPetMonth.get()-1 && mDay >= 1 && mDay <= 25) {
                    // The day of the month picks one flag: day N from 14 to 25 maps to dayN-13,
                    // e.g. the 20th sets day7. A flag already at 1 leaves giftChk false. Days 1 to
                    // 13 match no branch, so they leave it false too.
                    if (mDay == 25 && day12 == 0) {
                        day12 = 1;
                        giftChk = true;
                    } else if (mDay == 24 && day11 == 0) {
                        day11 = 1;
                        giftChk = true;
                    } else if (mDay == 23 && day10 == 0) {
                        day10 = 1;
                        giftChk = true;
                    } else if (mDay == 22 && day9 == 0) {
                        day9 = 1;
                        giftChk = true;
                    } else if (mDay == 21 && day8 == 0) {
                        day8 = 1;
                        giftChk = true;
                    } else if (mDay == 20 && day7 == 0) {
                        day7 = 1;
                        giftChk = true;
                    } else if (mDay == 19 && day6 == 0) {
                        day6 = 1;
                        giftChk = true;
                    } else if (mDay == 18 && day5 == 0) {
                        day5 = 1;
                        giftChk = true;
                    } else if (mDay == 17 && day4 == 0) {
                        day4 = 1;
                        giftChk = true;
                    } else if (mDay == 16 && day3 == 0) {
                        day3 = 1;
                        giftChk = true;
                    } else if (mDay == 15 && day2 == 0) {
                        day2 = 1;
                        giftChk = true;
                    } else if (mDay == 14 && day1 == 0) {
                        day1 = 1;
                        giftChk = true;
                    }

                    // All twelve setters run, but only today's value differs. The gift spawns half
                    // a block off the player's position on each axis.
                    if (giftChk) {
                    props.setGift1(day1);
                    props.setGift2(day2);
                    props.setGift3(day3);
                    props.setGift4(day4);
                    props.setGift5(day5);
                    props.setGift6(day6);
                    props.setGift7(day7);
                    props.setGift8(day8);
                    props.setGift9(day9);
                    props.setGift10(day10);
                    props.setGift11(day11);
                    props.setGift12(day12);

                    ItemStack itemstack = new ItemStack(VelviRo.HOLIDAY_GIFT.get(), 1);
                    ItemEntity entityitem = new ItemEntity(entityplayer.f_19853_, entityplayer.m_20185_() + 0.5, entityplayer.m_20186_() + 0.5, entityplayer.m_20189_() + 0.5, itemstack);
                    worldObj.m_7967_(entityitem);

                    worldObj.m_6263_(null, entityplayer.m_20185_(), entityplayer.m_20186_(), entityplayer.m_20189_(), ModSoundEvents.sleigh.get(), SoundSource.PLAYERS, 0.6F, 1.0F);
                } else if(!giftChk && mDay >= 14 && mDay <= 25) {
                        // A false giftChk between the 14th and the 25th means today's flag was
                        // already set, so the taken message is shown. Days 1 to 13 get the dates
                        // message instead.
                        entityplayer.m_213846_(Component.m_237110_("item.gift.taken"));
                    } else {
                        entityplayer.m_213846_(Component.m_237110_("pet.holiday.dates"));
                     }

                } else {
                    // Outside the configured month the player hears the raspberry sound and gets
                    // the not-holiday message.
                    worldObj.m_6263_(null, entityplayer.m_20185_(), entityplayer.m_20186_(), entityplayer.m_20189_(), ModSoundEvents.raspberry.get(), SoundSource.PLAYERS, 0.3F, 0.7F);
                    entityplayer.m_213846_(Component.m_237110_("item.gift.notholiday"));
                }
            });
        }
        // Once the disable check has passed, every branch on both sides returns m_19098_ with the
        // held stack, and the stack itself is never changed.
        return InteractionResultHolder.m_19098_(entityplayer.m_21120_(handIn));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> list, TooltipFlag flagIn)
    {
        // Adds the right-click hint and the holiday line, then the red disabled line only while
        // disableMishumaaSaba is on.
        list.add(Component.m_237115_(ChatFormatting.GREEN + I18n.m_118938_("tooltip.ip.petmas1") + ChatFormatting.DARK_GREEN + " [" + ChatFormatting.DARK_GRAY + I18n.m_118938_("tooltip.ip.rightclick") + ChatFormatting.DARK_GREEN + "]"));
        list.add(Component.m_237115_(ChatFormatting.GOLD + I18n.m_118938_("tooltip.ip.holiday")));

        if (VelviRoConfig.disableMishumaaSaba.get())
        {
            list.add(Component.m_237115_(ChatFormatting.DARK_RED + I18n.m_118938_("tooltip.ip.disabled")));
        }
    }
}
