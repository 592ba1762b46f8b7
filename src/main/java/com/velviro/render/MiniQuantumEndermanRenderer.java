/*
 * Draws this pet mob with the vanilla enderman model, built from the enderman main layer, instead
 * of a custom model class. The shared base turns the name string passed below into its texture
 * path.
 */
package com.velviro.render;

import com.velviro.entities.MiniQuantumEndermanEntity;

import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class MiniQuantumEndermanRenderer extends PetRenderer<MiniQuantumEndermanEntity, EndermanModel<MiniQuantumEndermanEntity>> {
    public MiniQuantumEndermanRenderer(EntityRendererProvider.Context context) {
        super(context, new EndermanModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("enderman"), "main"))), "mini_quantum_enderman");
    }
}
