// Stand-in for Forge 43.
package net.minecraftforge.registries.tags;

public interface ITag<V> {
    boolean contains(V value);
}
