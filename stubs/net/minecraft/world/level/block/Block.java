// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
    private final String name;
    private final BlockState state = new BlockState(this);
    public Item item;

    public Block(String name) { this.name = name; }

    public String name() { return name; }

    public BlockState m_49966_() { return state; }

    public String m_7705_() { return "block.minecraft." + name; }

    public Item m_5456_() {
        Item air = Items.f_41852_;
        return item != null ? item : air;
    }
}
