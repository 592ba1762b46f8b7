/*
 * Defines the anvil pet's geometry as a single part holding three boxes and draws it unchanged
 * each frame. create() builds the layer that ModClientEvents registers. The constructor takes the
 * baked root and keeps its "body" child, and rendering hands that one part to the buffer.
 */
package com.velviro.models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * An anvil: base, waist and face. It does not move.
 */
public class AnvilPetModel<T extends Entity> extends EntityModel<T> {
    /**
     * ModClientEvents registers create() under this location, and the renderer bakes it.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("velviro", "anvil_pet"), "main");
    private final ModelPart body;

    public AnvilPetModel(ModelPart root) {
        // The name must match the "body" child added in create(), or the lookup fails.
        this.body = root.m_171324_("body");
    }

    public static LayerDefinition create() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // Model y grows downward, so the 4-high box at y 20 is the base, the 5-high box at 15 the
        // waist, and the 16-wide box at 9 the face. Each ends where the one below starts: 15 + 5 =
        // 20 and 9 + 6 = 15.
        root.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-6.0F, 20.0F, -4.0F, 12.0F, 4.0F, 8.0F)
                .m_171514_(0, 12).m_171481_(-3.0F, 15.0F, -2.0F, 6.0F, 5.0F, 4.0F)
                .m_171514_(0, 21).m_171481_(-8.0F, 9.0F, -5.0F, 16.0F, 6.0F, 10.0F), PartPose.f_171404_);
        // The sheet is 64 by 64. Each texture offset is the previous one plus that box's depth and
        // height: 0 + 8 + 4 = 12, then 12 + 4 + 5 = 21.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Colour, light and overlay pass straight through to the one part.
        body.m_104301_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
