/*
 * Defines a thrown projectile that damages the entity it strikes, plays a sound and scatters item
 * particles. On the server it also removes itself. The general hit handler calls its parent, sends
 * status byte 3 through the level and discards the projectile on the server. It adds the sound and
 * particles for block hits only, so an entity hit gets them once, from the entity-hit handler. The
 * same item is used for the projectile's item, its returned stack and its particles.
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
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class AppleEntity extends ThrowableItemProjectile {

	private int soundDelay = 0;

	public AppleEntity(EntityType<? extends AppleEntity> entityType, Level worldIn) {
		super(entityType, worldIn);
	}

	    /**
	     * Builds the projectile for a throwing player, passing that player to the parent along
	     * with the registered entity type.
	     */
	    public AppleEntity(Level world, Player player) {
	        super(VelviRo.APPLE_ENTITY.get(), player, world);
	    }

	    /**
	     * Builds the projectile at a fixed position with no player involved.
	     */
	    public AppleEntity(Level world, double x, double y, double z) {
	        super(VelviRo.APPLE_ENTITY.get(), x, y, z,  world);
	    }

	 @Override
	    protected Item m_7881_() {
	        return Items.f_42410_;
	    }

	    @Override
	protected void m_5790_(EntityHitResult result) {
	    super.m_5790_(result);
	    Entity entity = result.m_82443_();

	    // A Ghast takes 10 damage and any other entity takes 3.
	    int damage = (entity instanceof Ghast) ? 10 : 3;

	    // The damage source carries both this projectile and the entity returned by m_37282_.
	    entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), damage);
	    if (!this.f_19853_.f_46443_) { // isClientSide
	        // Removal uses the KILLED reason and happens only on the server.
	        this.m_142687_(Entity.RemovalReason.KILLED);
	    }

	    if (!f_19853_.f_46443_ && soundDelay < 1 && (result.m_6662_() == HitResult.Type.BLOCK || result.m_6662_() == HitResult.Type.ENTITY)) {
	            // Volume is fixed at 0.8 and pitch is 0.5 plus half of a random float, so a draw
	            // of 0.4 gives a pitch of 0.7.
	            this.f_19853_.m_5594_(null, this.m_20183_(), SoundEvents.f_12389_, SoundSource.NEUTRAL, 0.8F, this.f_19853_.f_46441_.m_188501_() * 0.5F + 0.5F);
	    }
	    // This call sits outside the server check, so particles are requested on both sides.
	    spawnParticles();
	}

	    @Override
	protected void m_6532_(HitResult raytraceresult) {
	    super.m_6532_(raytraceresult);

	    // This path sends status byte 3 through the level and then discards the projectile, unlike
	    // the KILLED removal in the entity-hit handler.
	    if (!this.f_19853_.f_46443_) {
	        this.f_19853_.m_7605_(this, (byte)3);
	        this.m_146870_();
	    }

	    // An entity hit has had its sound and particles from m_5790_, which the super call ran.
	    if (!this.f_19853_.f_46443_ && this.soundDelay < 1) {
	        if (raytraceresult.m_6662_() == HitResult.Type.BLOCK) {
	            this.f_19853_.m_5594_(null, this.m_20183_(), SoundEvents.f_12389_, SoundSource.NEUTRAL, 0.8F, this.f_19853_.f_46441_.m_188501_() * 0.5F + 0.5F);
	        }
	    }

	    if (raytraceresult.m_6662_() == HitResult.Type.BLOCK) spawnParticles();
	}

	public ItemStack m_7846_() {
	    return new ItemStack(Items.f_42410_);
	}

	  /**
	   * Emits 4 particles showing the thrown item at the projectile's current position, each with
	   * its own random velocity whose x, y and z parts are scaled by 0.1, 0.2 and 0.11.
	   */
	  private void spawnParticles() {
	        double x = this.m_20185_();
	        double y = this.m_20186_();
	        double z = this.m_20189_();
	        ItemParticleOption itemParticleData =
	                new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_42410_, 1));

	        for (int particleNum = 0; particleNum < 4; ++particleNum) {
	            this.f_19853_.m_7106_(itemParticleData,
	                    x, y, z,
	                    this.f_19796_.m_188583_() * 0.1D,
	                    this.f_19796_.m_188500_() * 0.2D,
	                    this.f_19796_.m_188583_() * 0.11D);
	        }
	    }

}
