package com.velviro.render;

import com.velviro.entities.BedPetEntity;
import com.velviro.models.BedPetModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BedPetRenderer extends MobRenderer<BedPetEntity, BedPetModel<BedPetEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("velviro", "textures/entity/bed_pet.png");

    public BedPetRenderer(EntityRendererProvider.Context context) {
        super(context, new BedPetModel<>(context.m_174023_(BedPetModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(BedPetEntity entity) {
        return TEXTURE;
    }
}
