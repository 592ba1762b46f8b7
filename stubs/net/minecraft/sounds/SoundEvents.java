// Stand-in for Minecraft 1.19.2.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11678_ = new SoundEvent(new ResourceLocation("item.armor.equip_leather"));
    public static final SoundEvent f_11749_ = new SoundEvent(new ResourceLocation("block.chest.open"));
    public static final SoundEvent f_11889_ = new SoundEvent(new ResourceLocation("block.ender_chest.open"));
    public static final SoundEvent f_12389_ = new SoundEvent(new ResourceLocation("entity.slime.squish"));
}
