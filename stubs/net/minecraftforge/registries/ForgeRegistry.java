// Stand-in for Forge 43: ids follow registration order; tags come from data/<ns>/tags/<folder>/<path>.json.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final String name;
    private final List<V> byId = new ArrayList<>();
    private final Map<ResourceLocation, V> byKey = new HashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    private final ITagManager<V> tags;

    ForgeRegistry(String name, String tagFolder) {
        this.name = name;
        this.tags = new ITagManager<>(this, tagFolder);
    }

    public <T extends V> T register(ResourceLocation key, T value) {
        if (byKey.containsKey(key)) throw new IllegalStateException("Duplicate " + name + " " + key);
        byId.add(value);
        byKey.put(key, value);
        keys.put(value, key);
        return value;
    }

    public int getID(V value) { return byId.indexOf(value); }

    public V getValue(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }

    /**
     * A key that is not registered gives null here, unlike a Forge registry with a default value,
     * which returns that default.
     */
    public V getValue(ResourceLocation key) { return byKey.get(key); }

    public ResourceLocation getKey(V value) { return keys.get(value); }

    public Collection<V> getValues() { return byId; }

    public ITagManager<V> tags() { return tags; }

    @Override
    public String toString() { return name; }
}
