// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
    public static final List<CreativeModeTab> f_40748_ = new ArrayList<>();
    private final Component displayName;

    public CreativeModeTab(String label) {
        this.displayName = Component.m_237115_("itemGroup." + label);
        f_40748_.add(this);
    }

    public abstract ItemStack m_6976_();

    public Component m_40788_() { return displayName; }

    public void m_6151_(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) item.m_6787_(this, items);
    }
}
