// Stand-in for Minecraft 1.19.2: the game's own layers bake to empty parts; a mod's layer must be registered.
package net.minecraft.client.model.geom;

import java.util.*;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    public final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    public ModelPart m_171103_(ModelLayerLocation location) {
        LayerDefinition layer = roots.get(location);
        if (layer != null) return layer.m_171564_();
        if (location.model().m_135827_().equals("minecraft")) return new ModelPart(0, Map.of());
        throw new IllegalArgumentException("No model for layer " + location);
    }
}
