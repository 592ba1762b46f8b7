/*
 * Draws this pet mob with the vanilla humanoid model, built from the player model's main layer. No
 * model class of its own is needed, and the texture comes from the shared base under the name
 * string below.
 */
package com.velviro.render;

import com.velviro.entities.BillGatesEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class BillGatesRenderer extends PetRenderer<BillGatesEntity, HumanoidModel<BillGatesEntity>> {
    public BillGatesRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("player"), "main"))), "bill_gates");
    }
}
