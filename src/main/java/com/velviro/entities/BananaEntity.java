/*
 * Defines a thrown projectile for a pet item. On impact it damages a struck entity, plays a splat
 * sound and scatters item particles. On the server it gives the thrower back a pet stack rebuilt
 * from data held in the player's DataProvider capability. The entity-hit handler does the damage
 * and the return; the general hit handler reaches it through its parent call, plays the sound for
 * block and entity hits, and runs the return and particles itself for other hit types. The stored
 * slot, damage value and name decide where the rebuilt stack lands and how it looks.
 */
package com.velviro.entities;

import com.velviro.VelviRo;
import com.velviro.capabilities.DataProvider;
import com.velviro.init.ModSoundEvents;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class BananaEntity extends ThrowableItemProjectile {

	/**
	 * Each hit handler lowers this by 1, and it starts at 0, so it is already below 1 whenever the
	 * sound check reads it.
	 */
	private int soundDelay = 0;
	
	public BananaEntity(EntityType<? extends BananaEntity> bananaEntity, Level worldIn)
    {
        super(bananaEntity, worldIn);
    }

    /**
     * Builds the projectile for a throwing player, passing that player to the parent as the entity
     * later read back for the pet return.
     */
    public BananaEntity(Level world, Player player) {
        super(VelviRo.BANANA_ENTITY.get(), player, world);
    }

    public BananaEntity(Level world, double x, double y, double z)
    {
        super(VelviRo.BANANA_ENTITY.get(), x, y, z,  world);
    }

	@Override
    protected Item m_7881_() {
        return VelviRo.BANANA.get();
    }

	@Override
	protected void m_5790_(EntityHitResult entityHit){
		
		super.m_5790_(entityHit);
		
		soundDelay--;

		Entity hitEntity;
		
		if(entityHit.m_6662_() == HitResult.Type.ENTITY) {
			 hitEntity = entityHit.m_82443_();
		
    		// A Ghast takes 24 damage and any other entity takes 10.
    		int damage = (hitEntity instanceof Ghast) ? 24 : 10;
    		
	        hitEntity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), damage);
	        // On the server the projectile sends status byte 3 through the level and is discarded.
	        if (!this.f_19853_.f_46443_) {
	        	this.f_19853_.m_7605_(this, (byte)3);
	            this.m_146870_();
	        }
		}
	
		
		// The pet is restored only on the server, and for every hit that reaches this handler, not
		// only those typed as ENTITY.
		if (!f_19853_.f_46443_){
			this.m_146870_();

            // The owner is cast to Player. A null owner skips the restore, and so does a player
            // for whom m_7500_ is true.
            Player entityplayer = (Player)this.m_37282_();

            if (entityplayer != null && !entityplayer.m_7500_()) {
                // ifPresent means nothing comes back when the player lacks the capability. The
                // slot, damage value and name used below are read from it.
                entityplayer.getCapability(DataProvider.CAPS).ifPresent(props -> {
                    boolean offFlag = false;
                    int slot = props.getSlot();
                    // -100 marks the off hand
                    if (slot == -100) {
                        offFlag = true;
                    }
                    int dmg = props.getDamage();
                    String name = props.getName();

                    // The rebuilt stack holds one pet item with the stored damage value and the
                    // stored name as a literal text component, so the returned pet keeps both.
                    ItemStack itemstack = new ItemStack(VelviRo.PET_BANANA.get(),1); itemstack.m_41721_(dmg); itemstack.m_41714_(Component.m_237113_(name));

                    if (offFlag) {
                        entityplayer.m_21008_(InteractionHand.OFF_HAND, itemstack);
                    } else {
                        // For an inventory slot, the stack goes into the stored slot when that
                        // slot holds nothing, the item of Blocks.f_50016_ or a pet. Otherwise it
                        // goes to the slot that m_36062_ returns, and when that is -1 it is
                        // dropped. For example, stored slot 5 holding another item with m_36062_
                        // returning 12 puts the pet in slot 12.
                        if (entityplayer.m_150109_().m_8020_(slot) == null) {
                            entityplayer.m_150109_().m_6836_(slot, itemstack);
                        } else if (entityplayer.m_150109_().m_8020_(slot).m_41720_() == Blocks.f_50016_.m_5456_()
                                || entityplayer.m_150109_().m_8020_(slot).m_41720_() == VelviRo.PET_BANANA.get()
                        ) { // Slot is empty or already holds the pet banana
                            entityplayer.m_150109_().m_6836_(slot, itemstack);
                        } else {
                            int freeSlot = entityplayer.m_150109_().m_36062_();
                            if (freeSlot != -1) {
                                entityplayer.m_150109_().m_6836_(freeSlot, itemstack);
                            } else {
                                // The dropped item is placed at the projectile's coordinates in
                                // the player's level.
                                ItemEntity droppedItem = new ItemEntity(entityplayer.f_19853_, m_20185_(), m_20186_(), m_20189_(), itemstack);
                                f_19853_.m_7967_(droppedItem);
                            }
                        }
                    }
                    });
            }	
		}
		// For entity hits this is the only particle burst, since the general handler skips ENTITY
		// hits.
		spawnParticles();
	}
	/**
	 * On an entity hit the super call runs the entity-hit handler, which gives the pet back, so the
	 * restore and particles here run only for other hits. Both handlers contain the restore logic,
	 * so any change to one should be matched in the other.
	 */
	@Override
	protected void m_6532_(HitResult raytraceresult) {
		super.m_6532_(raytraceresult);
		
		// An entity hit lowers soundDelay twice, once in each handler.
		soundDelay--;
		
		if (!this.f_19853_.f_46443_) {
			this.f_19853_.m_7605_(this, (byte)3);
			this.m_146870_();
		}
		
		
		if (!f_19853_.f_46443_ && soundDelay < 1) {
			if (raytraceresult.m_6662_() == HitResult.Type.BLOCK || raytraceresult.m_6662_() == HitResult.Type.ENTITY) {
				
				// The splat sound uses volume 0.6 and a pitch of 0.5 plus half of a random float.
				// Hit types other than BLOCK and ENTITY play no sound.
				f_19853_.m_5594_(null, this.m_20183_(), ModSoundEvents.splat.get(), SoundSource.NEUTRAL, 0.6F, this.f_19853_.f_46441_.m_188501_() * 0.5F + 0.5F);
			}
		}
		
		// This is the same restore sequence as in m_5790_, which already ran for an entity hit.
		if (!f_19853_.f_46443_ && raytraceresult.m_6662_() != HitResult.Type.ENTITY){
			this.m_146870_();

            // This uses the same owner checks as the entity-hit path: a null owner or a player for
            // whom m_7500_ is true gets nothing.
            Player entityplayer = (Player)this.m_37282_();

            if (entityplayer != null && !entityplayer.m_7500_()) {
                entityplayer.getCapability(DataProvider.CAPS).ifPresent(props -> {
                    boolean offFlag = false;
                    int slot = props.getSlot();
                    // -100 marks the off hand
                    if (slot == -100) {
                        offFlag = true;
                    }
                    int dmg = props.getDamage();
                    String name = props.getName();

                    ItemStack itemstack = new ItemStack(VelviRo.PET_BANANA.get(),1); itemstack.m_41721_(dmg); itemstack.m_41714_(Component.m_237113_(name));

                    if (offFlag) {
                        // With slot -100 the pet replaces whatever the off hand holds, with no
                        // check of what was there.
                        entityplayer.m_21008_(InteractionHand.OFF_HAND, itemstack);
                    } else {
                        if (entityplayer.m_150109_().m_8020_(slot) == null) {
                            entityplayer.m_150109_().m_6836_(slot, itemstack);
                        } else if (entityplayer.m_150109_().m_8020_(slot).m_41720_() == Blocks.f_50016_.m_5456_()
                                || entityplayer.m_150109_().m_8020_(slot).m_41720_() == VelviRo.PET_BANANA.get()
                        ) { // Slot is empty or already holds the pet banana
                            entityplayer.m_150109_().m_6836_(slot, itemstack);
                        } else {
                            int freeSlot = entityplayer.m_150109_().m_36062_();
                            if (freeSlot != -1) {
                                entityplayer.m_150109_().m_6836_(freeSlot, itemstack);
                            } else {
                                ItemEntity droppedItem = new ItemEntity(entityplayer.f_19853_, m_20185_(), m_20186_(), m_20189_(), itemstack);
                                f_19853_.m_7967_(droppedItem);
                            }
                        }
                    }
                });
            }	
		}
		// Only hit types other than ENTITY add particles here, so an entity hit gets a single
		// burst.
		if (raytraceresult.m_6662_() != HitResult.Type.ENTITY) spawnParticles();
	}

	/**
	 * Returns a new stack of the same item that m_7881_ reports.
	 */
	@Override
	public ItemStack m_7846_() {
		return new ItemStack(VelviRo.BANANA.get());
	}
	
    /**
     * Emits 4 particles showing the BANANA item at the projectile's position, each with random
     * velocity parts scaled by 0.1, 0.2 and 0.11 on x, y and z.
     */
    private void spawnParticles() {
        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();
        ItemParticleOption itemParticleData =
                new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(VelviRo.BANANA.get(), 1));

        for (int particleNum = 0; particleNum < 4; ++particleNum) {
            this.f_19853_.m_7106_(itemParticleData,
                    x, y, z,
                    this.f_19796_.m_188583_() * 0.1D,
                    this.f_19796_.m_188500_() * 0.2D,
                    this.f_19796_.m_188583_() * 0.11D);
        }
    }
	
}
