// Stand-in for Forge 43.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModContainer {
    private final String modId;
    private final EventBus modBus = new EventBus();
    final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();
    final Map<ModConfig.Type, ForgeConfigSpec> configs = new HashMap<>();
    Object mod;

    ModContainer(String modId) { this.modId = modId; }

    public String getModId() { return modId; }

    public Object getMod() { return mod; }

    /**
     * Forge's base ModContainer has no event bus; its Java mod container does.
     */
    public EventBus getEventBus() { return modBus; }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(extensionPoints.get(point)).map(s -> (T) s.get()); }
}
