// Stand-in for Forge 43.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    ModContainer active;

    public static ModLoadingContext get() { return INSTANCE; }

    public ModContainer getActiveContainer() { return active; }

    public <T> void registerExtensionPoint(Class<? extends T> point, Supplier<T> extension) { active.extensionPoints.put(point, extension); }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { active.configs.put(type, spec); }
}
