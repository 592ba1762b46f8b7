// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
    private final Entity entity;

    public EntityHitResult(Entity entity) { this.entity = entity; }

    public Entity m_82443_() { return entity; }

    public HitResult.Type m_6662_() { return HitResult.Type.ENTITY; }
}
