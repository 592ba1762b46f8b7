// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.*;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final int maxDamage;
    private final CreativeModeTab category;
    private final FoodProperties foodProperties;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.category = properties.category;
        this.foodProperties = properties.foodProperties;
    }

    public static int m_41393_(Item item) { return item == null ? 0 : ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).getID(item); }

    public static Item m_41445_(int id) {
        Item item = ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).getValue(id);
        return item == null ? Items.f_41852_ : item;
    }

    public Item m_5456_() { return this; }

    public String m_5524_() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return "item." + key.m_135827_() + "." + key.m_135815_();
    }

    public int m_41459_() { return maxStackSize; }

    public int m_41462_() { return maxDamage; }

    public boolean m_41465_() { return maxDamage > 0; }

    public boolean m_41472_() { return foodProperties != null; }

    public FoodProperties m_41473_() { return foodProperties; }

    public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> items) {
        if (tab == category) items.add(new ItemStack(this));
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // This stub passes false where Minecraft passes the food's always-edible flag, and it does
        // not start using the item before it consumes, unlike Minecraft.
        if (m_41472_() && player.m_36391_(false)) return InteractionResultHolder.m_19096_(stack);
        return m_41472_() ? InteractionResultHolder.m_19100_(stack) : InteractionResultHolder.m_19098_(stack);
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return m_41472_() ? entity.m_5584_(level, stack) : stack; }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) { return null; }

    public CompoundTag getShareTag(ItemStack stack) { return stack.m_41783_(); }

    public void readShareTag(ItemStack stack, CompoundTag nbt) { stack.m_41751_(nbt); }

    public boolean isDamaged(ItemStack stack) { return m_41465_() && stack.m_41773_() > 0; }

    public void setDamage(ItemStack stack, int damage) { stack.m_41784_().m_128405_("Damage", Math.max(0, damage)); }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        CreativeModeTab category;
        FoodProperties foodProperties;

        public Properties m_41487_(int size) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            maxStackSize = size;
            return this;
        }

        public Properties m_41499_(int damage) { return maxDamage == 0 ? m_41503_(damage) : this; }

        public Properties m_41503_(int damage) {
            maxDamage = damage;
            maxStackSize = 1;
            return this;
        }

        public Properties m_41491_(CreativeModeTab tab) {
            category = tab;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            foodProperties = food;
            return this;
        }
    }
}
