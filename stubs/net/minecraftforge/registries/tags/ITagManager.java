// Stand-in for Forge 43.
package net.minecraftforge.registries.tags;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

public class ITagManager<V> {
    private final IForgeRegistry<V> registry;
    private final String folder;
    private final Map<TagKey<V>, ITag<V>> loaded = new HashMap<>();

    public ITagManager(IForgeRegistry<V> registry, String folder) {
        this.registry = registry;
        this.folder = folder;
    }

    public TagKey<V> createTagKey(ResourceLocation location) { return new TagKey<>(location); }

    public ITag<V> getTag(TagKey<V> key) { return loaded.computeIfAbsent(key, this::load); }

    private ITag<V> load(TagKey<V> key) {
        Set<V> members = new HashSet<>();
        ResourceLocation id = key.location();
        var in = getClass().getClassLoader().getResourceAsStream("data/" + id.m_135827_() + "/tags/" + folder + "/" + id.m_135815_() + ".json");
        if (in != null) {
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                // Reads one classpath file as plain id strings, unlike vanilla tag loading, which
                // merges every data pack and honours replace, #tag references and object entries.
                new Gson().fromJson(reader, JsonObject.class).getAsJsonArray("values")
                        .forEach(e -> members.add(registry.getValue(new ResourceLocation(e.getAsString()))));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return members::contains;
    }
}
