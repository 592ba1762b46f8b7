// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class Items {
    public static final Item f_41852_ = block(Blocks.f_50016_);
    /**
     * In this stub the apple and golden apple have no food properties, unlike Minecraft, where
     * both are edible.
     */
    public static final Item f_42410_ = item("apple", new Item.Properties());
    public static final Item f_42436_ = item("golden_apple", new Item.Properties());
    public static final Item f_42415_ = item("diamond", new Item.Properties());
    public static final Item f_42584_ = item("ender_pearl", new Item.Properties().m_41487_(16));
    public static final Item f_42692_ = item("magma_cream", new Item.Properties());
    public static final Item f_42586_ = item("snowball", new Item.Properties().m_41487_(16));

    static {
        block(Blocks.f_50333_);
    }

    private static Item item(String name, Item.Properties properties) {
        return ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).register(new ResourceLocation(name), new Item(properties));
    }

    private static Item block(Block block) {
        Item item = item(block.name(), new Item.Properties());
        block.item = item;
        return item;
    }
}
