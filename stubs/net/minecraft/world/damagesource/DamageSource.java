// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    public static final DamageSource f_19318_ = new DamageSource("generic", null, null);
    public final String f_19326_;

    /**
     * Entities are dropped, unlike Minecraft.
     */
    private DamageSource(String msgId, Entity directEntity, Entity entity) { this.f_19326_ = msgId; }

    public static DamageSource m_19361_(Entity projectile, Entity owner) { return new DamageSource("thrown", projectile, owner); }
}
