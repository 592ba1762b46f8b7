/*
 * Renders the siamese pet with the vanilla ocelot model from the ocelot main layer. The texture
 * comes from the shared base under the name siamese_pet.
 */
package com.velviro.render;

import com.velviro.entities.SiamesePetEntity;

import net.minecraft.client.model.OcelotModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SiamesePetRenderer extends PetRenderer<SiamesePetEntity, OcelotModel<SiamesePetEntity>> {
    public SiamesePetRenderer(EntityRendererProvider.Context context) {
        super(context, new OcelotModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("ocelot"), "main"))), "siamese_pet");
    }
}
