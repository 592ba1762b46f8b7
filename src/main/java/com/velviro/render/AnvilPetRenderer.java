package com.velviro.render;

import com.velviro.entities.AnvilPetEntity;
import com.velviro.models.AnvilPetModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AnvilPetRenderer extends MobRenderer<AnvilPetEntity, AnvilPetModel<AnvilPetEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("velviro", "textures/entity/anvil_pet.png");

    public AnvilPetRenderer(EntityRendererProvider.Context context) {
        super(context, new AnvilPetModel<>(context.m_174023_(AnvilPetModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(AnvilPetEntity entity) {
        return TEXTURE;
    }
}
