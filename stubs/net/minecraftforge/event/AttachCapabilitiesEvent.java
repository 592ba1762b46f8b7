// Stand-in for Forge 43.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.GenericEvent;

public class AttachCapabilitiesEvent<T> extends GenericEvent<T> {
    private final T object;
    private final Set<ResourceLocation> keys = new HashSet<>();
    private final List<ICapabilityProvider> providers = new ArrayList<>();

    public AttachCapabilitiesEvent(Class<T> type, T object) {
        super(type);
        this.object = object;
    }

    public T getObject() { return object; }

    public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
        if (!keys.add(key)) throw new IllegalStateException("Duplicate Capability Key: " + key + " " + provider);
        providers.add(provider);
    }

    /**
     * Gives a mutable list of providers without their keys, where Forge gives a read-only map from
     * key to provider.
     */
    public List<ICapabilityProvider> getCapabilities() { return providers; }
}
