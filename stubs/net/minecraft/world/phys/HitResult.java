// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.phys;

public abstract class HitResult {
    public abstract HitResult.Type m_6662_();

    public enum Type { MISS, BLOCK, ENTITY }
}
