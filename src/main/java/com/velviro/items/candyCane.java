/*
 * An item that, through m_7373_, appends three lines of translated text to the given component
 * list and ignores its other arguments.
 */
package com.velviro.items;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class candyCane extends Item {
    public candyCane(Properties properties){
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> list, TooltipFlag flagIn){
        // The first line is green key text followed by a bracketed hint: dark-green brackets
        // around dark-gray text, because each ChatFormatting code colors what follows it until the
        // next code.
        list.add(Component.m_237115_(ChatFormatting.GREEN + I18n.m_118938_("tooltip.ip.eat") + ChatFormatting.DARK_GREEN + " [" +ChatFormatting.DARK_GRAY +I18n.m_118938_("tooltip.ip.rightclick")+ ChatFormatting.DARK_GREEN + "]"));
        list.add(Component.m_237115_(ChatFormatting.GREEN + I18n.m_118938_("tooltip.ip.candycane1")));
        list.add(Component.m_237115_(ChatFormatting.GREEN + I18n.m_118938_("tooltip.ip.candycane2")));
    }
}
