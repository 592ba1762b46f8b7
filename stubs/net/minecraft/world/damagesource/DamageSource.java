// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    public static final DamageSource f_19318_ = new DamageSource("generic", null, null);
    public final String f_19326_;
    private final Entity directEntity;
    private final Entity entity;

    private DamageSource(String msgId, Entity directEntity, Entity entity) {
        this.f_19326_ = msgId;
        this.directEntity = directEntity;
        this.entity = entity;
    }

    public static DamageSource m_19361_(Entity projectile, Entity owner) { return new DamageSource("thrown", projectile, owner); }

    public Entity m_7639_() { return entity; }

    public Entity m_7640_() { return directEntity; }
}
