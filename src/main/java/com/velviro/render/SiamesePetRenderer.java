package com.velviro.render;

import com.velviro.entities.SiamesePetEntity;

import net.minecraft.client.model.OcelotModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SiamesePetRenderer extends MobRenderer<SiamesePetEntity, OcelotModel<SiamesePetEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("velviro", "textures/entity/siamese_pet.png");

    public SiamesePetRenderer(EntityRendererProvider.Context context) {
        super(context, new OcelotModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("ocelot"), "main"))), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(SiamesePetEntity entity) {
        return TEXTURE;
    }
}
