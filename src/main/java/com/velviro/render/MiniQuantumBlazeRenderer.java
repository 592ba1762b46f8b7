/*
 * Draws this pet mob with the vanilla blaze model, built from the blaze main layer, so it needs no
 * model class of its own. The texture path is built by the shared base from the name string passed
 * below.
 */
package com.velviro.render;

import com.velviro.entities.MiniQuantumBlazeEntity;

import net.minecraft.client.model.BlazeModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class MiniQuantumBlazeRenderer extends PetRenderer<MiniQuantumBlazeEntity, BlazeModel<MiniQuantumBlazeEntity>> {
    public MiniQuantumBlazeRenderer(EntityRendererProvider.Context context) {
        super(context, new BlazeModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("blaze"), "main"))), "mini_quantum_blaze");
    }
}
