/*
 * A pathfinding mob with no behaviour of its own, plus the static attribute builder that ModSetup
 * pairs with its registered type.
 */
package com.velviro.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class SiamesePetEntity extends PathfinderMob {

    public SiamesePetEntity(EntityType<? extends SiamesePetEntity> entityType, Level worldIn) {
        super(entityType, worldIn);
    }

    /**
     * ModSetup registers this set for the entity type.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // Sets the two attributes to 10 and 0.3, as the two mini entities do.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0D).m_22268_(Attributes.f_22279_, 0.3D);
    }
}
