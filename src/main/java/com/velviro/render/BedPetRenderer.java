/*
 * Draws the bed pet mob with its own model, built from BedPetModel's layer, and the texture the
 * shared base derives from bed_pet.
 */
package com.velviro.render;

import com.velviro.entities.BedPetEntity;
import com.velviro.models.BedPetModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BedPetRenderer extends PetRenderer<BedPetEntity, BedPetModel<BedPetEntity>> {
    public BedPetRenderer(EntityRendererProvider.Context context) {
        super(context, new BedPetModel<>(context.m_174023_(BedPetModel.LAYER_LOCATION)), "bed_pet");
    }
}
