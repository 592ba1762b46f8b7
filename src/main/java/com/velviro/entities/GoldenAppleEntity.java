/*
 * Defines a thrown projectile whose item is Items.f_42436_ and which reacts to hits. When it hits
 * an entity, m_5790_ damages the target and moves it down. It then removes itself, plays a sound
 * and spawns item particles. m_6532_ runs the parent hit logic, then sends byte 3 and calls
 * m_146870_, adding sound and particles only for block hits. The flag f_19853_.f_46443_ gates
 * removal and sound but not particles.
 */
package com.velviro.entities;

import com.velviro.VelviRo;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class GoldenAppleEntity extends ThrowableItemProjectile {
    /**
     * Only the two sound checks read this, and they play only while it is below 1.
     */
    private int soundDelay = 0;

    /**
     * Takes an explicit type, while the other two constructors fetch VelviRo.GOLDEN_APPLE_ENTITY
     * themselves.
     */
    public GoldenAppleEntity(EntityType<? extends GoldenAppleEntity> appleEntity, Level worldIn) {
        super(appleEntity, worldIn);
    }

    public GoldenAppleEntity(Level world, Player player) {
        super(VelviRo.GOLDEN_APPLE_ENTITY.get(), player, world);
    }

    public GoldenAppleEntity(Level world, double x, double y, double z) {
        super(VelviRo.GOLDEN_APPLE_ENTITY.get(), x, y, z, world);
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42436_;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);

        Entity entity = result.m_82443_();
        // Vertical offset that sinks the hit entity down by its own height
        float bob = -(entity.m_20206_()) - 0.8F;
        // Example: an entity of height 2.0 gets bob -2.8, and a Skeleton of that height gets -3.8.
        if (entity instanceof Spider || entity instanceof Pig || entity instanceof Skeleton)
            bob -= 1F;

        // A Ghast takes 10 damage and every other entity takes 3.
        int damage = (entity instanceof Ghast) ? 10 : 3;

        entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), damage);

        entity.m_6027_(entity.m_20185_(), entity.m_20186_() + bob, entity.m_20189_());

        // Removal runs only while f_19853_.f_46443_ is false, but the particles below run either
        // way.
        if (!this.f_19853_.f_46443_)
            m_142687_(RemovalReason.KILLED);

        // Pitch is 0.5 plus half of m_188501_(), so a value of 0.4 gives 0.7.
        if (!this.f_19853_.f_46443_ && soundDelay < 1 && (result.m_6662_() == HitResult.Type.BLOCK || result.m_6662_() == HitResult.Type.ENTITY))
            this.f_19853_.m_5594_(null, m_20183_(), SoundEvents.f_12389_, SoundSource.NEUTRAL, 0.8F, 0.5F + f_19853_.f_46441_.m_188501_() * 0.5F);

        spawnParticles();
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.f_19853_.f_46443_) {
            this.f_19853_.m_7605_(this, (byte) 3);
            this.m_146870_();
        }

        // An entity hit has had its sound and particles from m_5790_, which the super call ran.
        if (!this.f_19853_.f_46443_ && soundDelay < 1 && result.m_6662_() == HitResult.Type.BLOCK)
            this.f_19853_.m_5594_(null, m_20183_(), SoundEvents.f_12389_, SoundSource.NEUTRAL, 0.8F, 0.5F + f_19853_.f_46441_.m_188501_() * 0.5F);

        if (result.m_6662_() == HitResult.Type.BLOCK)
            spawnParticles();
    }

    @Override
    public ItemStack m_7846_() {
        // Builds a fresh stack on each call rather than sharing one instance.
        return new ItemStack(Items.f_42436_);
    }

    private void spawnParticles() {
        double x = m_20185_(), y = m_20186_(), z = m_20189_();

        ItemParticleOption itemParticleData = new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_42436_, 1));

        // Four particles start at the point read above, with horizontal speeds of m_188583_()
        // times 0.15 and a vertical speed of m_188500_() times 0.2.
        for (int particleNum = 0; particleNum < 4; particleNum++)
            f_19853_.m_7106_(itemParticleData, x, y, z, f_19796_.m_188583_() * 0.15D, f_19796_.m_188500_() * 0.2D, f_19796_.m_188583_() * 0.15D);
    }
}
