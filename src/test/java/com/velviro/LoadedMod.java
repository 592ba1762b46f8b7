/*
 * Base class for the mod's tests. It keeps one client handle and offers helpers that fetch the
 * integrated server's player and level, put stacks into inventory slots, run game ticks and list
 * recorded sounds. Before each test it also clears the static state that tests read back.
 */
package com.velviro;

import com.mojang.blaze3d.systems.RenderSystem;
import com.velviro.config.VelviRoConfig;
import com.velviro.events.KeyHandler;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod through the host's loader once; every test starts in a new single-player world with the default config. */
abstract class LoadedMod {
    static Minecraft minecraft;

    @BeforeAll
    static void load() {
        ModLoader.load();
        minecraft = Minecraft.m_91087_();
    }

    @BeforeEach
    void newWorld() {
        minecraft.startWorld();
        // Config values live outside the world, so each one is set back to its own default
        // explicitly. Otherwise a switch turned on by one test would stay on in the next.
        VelviRoConfig.SPEC.getValues().values().forEach(LoadedMod::reset);
        // The naming-key flag is static. A leftover true would make a held pet open its namer
        // during an unrelated test.
        KeyHandler.nflag = false;
        // The recorded font strings and blits build up across renders, and tests assert on their
        // contents, so both start empty.
        minecraft.f_91062_.drawn.clear();
        RenderSystem.blits.clear();
    }

    private static <T> void reset(ForgeConfigSpec.ConfigValue<T> value) {
        value.set(value.getDefault());
    }

    static ServerPlayer player() {
        return minecraft.m_91092_().player;
    }

    static ServerLevel level() {
        return minecraft.m_91092_().level;
    }

    /**
     * Replaces whatever the slot held and returns the stack it placed, so a test can rename or
     * damage it afterwards.
     */
    static ItemStack give(int slot, Supplier<? extends ItemLike> item, int count) {
        ItemStack stack = new ItemStack(item.get(), count);
        player().m_150109_().m_6836_(slot, stack);
        return stack;
    }

    static ItemStack give(int slot, Supplier<? extends ItemLike> item) {
        return give(slot, item, 1);
    }

    /** Runs game ticks until the condition holds; false if it never did within max ticks. */
    static boolean tickUntil(int max, BooleanSupplier condition) {
        // The condition is checked before each tick, so one that already holds costs no tick.
        // After max ticks it gets one final check.
        for (int i = 0; i < max; i++) {
            if (condition.getAsBoolean()) return true;
            minecraft.m_91398_();
        }
        return condition.getAsBoolean();
    }

    static void tick(int ticks) {
        // With a condition that never holds, this runs exactly the given number of ticks.
        tickUntil(ticks, () -> false);
    }

    static List<SoundEvent> sounds(Level level) {
        // Keeps only each recorded sound's event, in recording order, so tests can check
        // membership or exact sequences.
        return level.sounds.stream().map(Level.Sound::event).toList();
    }
}
