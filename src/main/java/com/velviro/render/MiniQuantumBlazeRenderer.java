package com.velviro.render;

import com.velviro.entities.MiniQuantumBlazeEntity;

import net.minecraft.client.model.BlazeModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MiniQuantumBlazeRenderer extends MobRenderer<MiniQuantumBlazeEntity, BlazeModel<MiniQuantumBlazeEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("velviro", "textures/entity/mini_quantum_blaze.png");

    public MiniQuantumBlazeRenderer(EntityRendererProvider.Context context) {
        super(context, new BlazeModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("blaze"), "main"))), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(MiniQuantumBlazeEntity entity) {
        return TEXTURE;
    }
}
