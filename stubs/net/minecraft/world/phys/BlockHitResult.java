// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
    /**
     * In this stub it is never MISS.
     */
    public HitResult.Type m_6662_() { return HitResult.Type.BLOCK; }
}
