package com.velviro.render;

import com.velviro.entities.MiniQuantumEndermanEntity;

import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MiniQuantumEndermanRenderer extends MobRenderer<MiniQuantumEndermanEntity, EndermanModel<MiniQuantumEndermanEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("velviro", "textures/entity/mini_quantum_enderman.png");

    public MiniQuantumEndermanRenderer(EntityRendererProvider.Context context) {
        super(context, new EndermanModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("enderman"), "main"))), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(MiniQuantumEndermanEntity entity) {
        return TEXTURE;
    }
}
