// Stand-in for Minecraft 1.19.2.
package net.minecraft.world;

/**
 * No CONSUME_PARTIAL, unlike Minecraft.
 */
public enum InteractionResult { SUCCESS, CONSUME, PASS, FAIL }
