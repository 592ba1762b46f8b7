package com.velviro.render;

import com.velviro.entities.SatyaNadellaEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SatyaNadellaRenderer extends MobRenderer<SatyaNadellaEntity, HumanoidModel<SatyaNadellaEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("velviro", "textures/entity/satya_nadella.png");

    public SatyaNadellaRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("player"), "main"))), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(SatyaNadellaEntity entity) {
        return TEXTURE;
    }
}
