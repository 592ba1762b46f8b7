// Stand-in for Minecraft 1.19.2.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds no registry key, unlike Minecraft.
 */
public record TagKey<T>(ResourceLocation location) {
}
