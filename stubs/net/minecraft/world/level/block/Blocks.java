// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block("air");
    public static final Block f_50069_ = new Block("stone");
    public static final Block f_49991_ = new Block("lava");
    public static final Block f_50333_ = new Block("magma_block");
}
