/*
 * Draws the anvil pet mob with its own model, baked from that model's layer location, and the
 * texture the shared base builds from the name anvil_pet.
 */
package com.velviro.render;

import com.velviro.entities.AnvilPetEntity;
import com.velviro.models.AnvilPetModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class AnvilPetRenderer extends PetRenderer<AnvilPetEntity, AnvilPetModel<AnvilPetEntity>> {
    public AnvilPetRenderer(EntityRendererProvider.Context context) {
        super(context, new AnvilPetModel<>(context.m_174023_(AnvilPetModel.LAYER_LOCATION)), "anvil_pet");
    }
}
