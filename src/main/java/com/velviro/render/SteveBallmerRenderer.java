package com.velviro.render;

import com.velviro.entities.SteveBallmerEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SteveBallmerRenderer extends MobRenderer<SteveBallmerEntity, HumanoidModel<SteveBallmerEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("velviro", "textures/entity/steve_ballmer.png");

    public SteveBallmerRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("player"), "main"))), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(SteveBallmerEntity entity) {
        return TEXTURE;
    }
}
