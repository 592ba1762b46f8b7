// Stand-in for Minecraft 1.19.2: nothing is drawn; a bound texture must exist on the classpath, and each blit is recorded with it.
package com.mojang.blaze3d.systems;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static final List<String> blits = new ArrayList<>();
    private static ResourceLocation shaderTexture;

    public static void m_157427_(Supplier<ShaderInstance> shader) { shader.get(); }

    public static void m_157429_(float r, float g, float b, float a) {
    }

    /**
     * This stub throws on a texture missing from the classpath; Minecraft's does not.
     */
    public static void m_157456_(int unit, ResourceLocation texture) {
        if (RenderSystem.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null) throw new IllegalStateException("Missing texture " + texture);
        shaderTexture = texture;
    }

    public static void blit(int x, int y, int u, int v, int width, int height) { blits.add(shaderTexture + " " + x + "," + y + " " + u + "," + v + " " + width + "x" + height); }
}
