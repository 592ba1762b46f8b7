/*
 * An item that, through m_7373_, appends two lines of translated text to the given component list
 * and ignores its other arguments.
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

public class holidayCookie extends Item {
    public holidayCookie(Properties properties){
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> list, TooltipFlag flagIn){
        // Same layout as candyCane's first line: green key text, then dark-gray text inside
        // dark-green brackets, with each color code tinting what follows it.
        list.add(Component.m_237115_(ChatFormatting.GREEN + I18n.m_118938_("tooltip.ip.eat") + ChatFormatting.DARK_GREEN + " [" +ChatFormatting.DARK_GRAY +I18n.m_118938_("tooltip.ip.rightclick")+ ChatFormatting.DARK_GREEN + "]"));
        list.add(Component.m_237115_(ChatFormatting.GREEN + I18n.m_118938_("tooltip.ip.holidaycookie1")));
    }
}
