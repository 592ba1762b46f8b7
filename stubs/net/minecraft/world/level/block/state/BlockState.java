// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; }

    /**
     * Only plain air counts here, unlike Minecraft.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }
}
