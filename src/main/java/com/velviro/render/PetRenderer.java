/*
 * Base for the mod's mob renderers. Each subclass passes only a context, a built model and a name,
 * and gets a fixed shadow and one texture for every entity of its type.
 */
package com.velviro.render;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * The pet mobs' renderers: a model and the texture textures/entity/<name>.png.
 */
public abstract class PetRenderer<T extends Mob, M extends EntityModel<T>> extends MobRenderer<T, M> {
    private final ResourceLocation texture;

    protected PetRenderer(EntityRendererProvider.Context context, M model, String name) {
        // 0.5 is the shadow radius, the same for every pet.
        super(context, model, 0.5F);
        // Built once per renderer. m_5478_ returns it for every entity, so there is no per-entity
        // skin variation.
        this.texture = new ResourceLocation("velviro", "textures/entity/" + name + ".png");
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return texture;
    }
}
