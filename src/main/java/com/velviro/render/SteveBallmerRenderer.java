/*
 * Renders this pet mob with the vanilla humanoid model built from the player's main layer. The
 * shared base supplies the texture from the name string given below.
 */
package com.velviro.render;

import com.velviro.entities.SteveBallmerEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SteveBallmerRenderer extends PetRenderer<SteveBallmerEntity, HumanoidModel<SteveBallmerEntity>> {
    public SteveBallmerRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("player"), "main"))), "steve_ballmer");
    }
}
