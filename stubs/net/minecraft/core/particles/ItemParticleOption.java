// Stand-in for Minecraft 1.19.2.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
    private final ItemStack itemStack;

    /**
     * Drops type, which the game keeps and returns.
     */
    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack itemStack) { this.itemStack = itemStack; }
}
