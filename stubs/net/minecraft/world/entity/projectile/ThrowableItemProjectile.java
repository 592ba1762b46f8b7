// Stand-in for Minecraft 1.19.2: each tick moves it, with drag and gravity, until it hits a living entity or a solid block.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity implements ItemSupplier {
    private Entity owner;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level) {
        this(type, owner.m_20185_(), owner.m_20188_() - 0.1, owner.m_20189_(), level);
        this.owner = owner;
    }

    public Entity m_37282_() { return owner; }

    protected abstract Item m_7881_();

    public ItemStack m_7846_() { return new ItemStack(m_7881_()); }

    /**
     * The shooter's own motion isn't added, unlike Minecraft.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double rad = Math.PI / 180;
        Vec3 direction = new Vec3(-Math.sin(yRot * rad) * Math.cos(xRot * rad), -Math.sin((xRot + zRot) * rad), Math.cos(yRot * rad) * Math.cos(xRot * rad));
        m_20256_(direction.m_82541_().m_82520_(f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy).m_82490_(velocity));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = m_20184_();
        // Tests four points per tick; Minecraft traces the whole segment and slows it in water.
        for (int step = 1; step <= 4; step++) {
            Vec3 at = new Vec3(m_20185_(), m_20186_(), m_20189_()).m_82520_(motion.f_82479_ * step / 4, motion.f_82480_ * step / 4, motion.f_82481_ * step / 4);
            HitResult hit = hitAt(at);
            if (hit != null) {
                m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
                m_6532_(hit);
                return;
            }
        }
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        m_20256_(motion.m_82490_(0.99).m_82520_(0, -0.03, 0));
    }

    private HitResult hitAt(Vec3 at) {
        for (Entity entity : f_19853_.entities) {
            double reach = entity.m_20205_() / 2 + 0.25;
            if (entity instanceof LivingEntity && entity != owner && !entity.m_213877_()
                    && Math.abs(entity.m_20185_() - at.f_82479_) <= reach && Math.abs(entity.m_20189_() - at.f_82481_) <= reach
                    && at.f_82480_ >= entity.m_20186_() - 0.25 && at.f_82480_ <= entity.m_20186_() + entity.m_20206_() + 0.25) {
                return new EntityHitResult(entity);
            }
        }
        BlockPos pos = new BlockPos(Mth.m_14107_(at.f_82479_), Mth.m_14107_(at.f_82480_), Mth.m_14107_(at.f_82481_));
        // Any non-air block is a hit; Minecraft uses collision shapes.
        return f_19853_.m_8055_(pos).m_60795_() ? null : new BlockHitResult();
    }

    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) result);
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8060_(BlockHitResult result) {
    }
}
