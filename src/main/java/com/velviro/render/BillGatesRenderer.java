package com.velviro.render;

import com.velviro.entities.BillGatesEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BillGatesRenderer extends MobRenderer<BillGatesEntity, HumanoidModel<BillGatesEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("velviro", "textures/entity/bill_gates.png");

    public BillGatesRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("player"), "main"))), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(BillGatesEntity entity) {
        return TEXTURE;
    }
}
