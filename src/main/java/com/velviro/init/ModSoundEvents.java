/*
 * Declares the mod's sound events on one deferred register. Each field names a sound under
 * "velviro", and the helper builds the SoundEvent from that same name.
 */
package com.velviro.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * REGISTRY must be attached to the mod event bus, or get() on these fails.
 */
public class ModSoundEvents {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "velviro");

    /**
     * Each id needs a matching entry in the mod's sound definitions for anything to play.
     */
    public static final RegistryObject<SoundEvent> splat = register("splat");
    public static final RegistryObject<SoundEvent> nomnom = register("nomnom");
    public static final RegistryObject<SoundEvent> chest = register("chest");
    public static final RegistryObject<SoundEvent> magmacube = register("magmacube");
    public static final RegistryObject<SoundEvent> hey = register("hey");
    public static final RegistryObject<SoundEvent> biome = register("biome");
    public static final RegistryObject<SoundEvent> sleigh = register("sleigh");
    public static final RegistryObject<SoundEvent> raspberry = register("raspberry");

    private static RegistryObject<SoundEvent> register(String name) {
        // The same name serves as both the registry id and the sound's location, so the two cannot
        // drift apart. The supplier runs only at registration.
        return REGISTRY.register(name, () -> new SoundEvent(new ResourceLocation("velviro", name)));
    }
}
