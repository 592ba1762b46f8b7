// Stand-in for Forge 43: the host's loader (in Forge's order, for a client) and the start, main(), which prints what the mods registered.
package net.minecraftforge.fml;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.locale.Language;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES);
    private static boolean loaded;

    public static synchronized void load() {
        // The flag is set before loading, so any later call returns at once, even after a failed
        // first call.
        if (loaded) return;
        loaded = true;
        if (Items.f_41852_ == null || EntityType.f_20532_ == null) throw new IllegalStateException("The game's own content did not load");
        try {
            for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) construct(toml);
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
        for (IForgeRegistry<?> registry : REGISTRIES) dispatch(new RegisterEvent(registry));
        dispatch(new RegisterCapabilitiesEvent());
        dispatch(new EntityAttributeCreationEvent());
        dispatch(new FMLCommonSetupEvent());
        Minecraft minecraft = Minecraft.m_91087_();
        dispatch(new RegisterKeyMappingsEvent(minecraft.keyMappings));
        dispatch(new FMLClientSetupEvent());
        dispatch(new EntityRenderersEvent.RegisterLayerDefinitions(minecraft.entityModels.roots));
        minecraft.entityRenderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context(minecraft.entityModels));
        minecraft.startWorld();
    }

    private static void construct(URL toml) throws IOException, URISyntaxException, ReflectiveOperationException {
        String text;
        try (InputStream in = toml.openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the first [[mods]] entry in each file is read, so a file naming several mods loads
        // one.
        Matcher modId = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
        if (!modId.find()) throw new IllegalStateException("No mod in " + toml);
        ModContainer container = new ModContainer(modId.group(1));
        ModList.get().mods.put(container.getModId(), container);
        ModLoadingContext.get().active = container;
        Language.m_128107_().load(container.getModId());
        Path root = Paths.get(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                // Each class under the file's root, other than Minecraft's own, is loaded without
                // being initialised.
                if (!name.startsWith("net.minecraft") && !name.startsWith("com.mojang")) classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(container.getModId())) container.mod = type.getDeclaredConstructor().newInstance();
        }
        if (container.mod == null) throw new IllegalStateException("No @Mod(\"" + container.getModId() + "\") class");
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only subscribers whose sides include the client are registered, as on a client.
            if (subscriber == null || !subscriber.modid().equals(container.getModId()) || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? container.getEventBus() : MinecraftForge.EVENT_BUS).register(type);
        }
    }

    /**
     * Every mod sees the event in turn on the calling thread, and then the queued work runs; Forge
     * dispatches lifecycle events to mods in parallel.
     */
    private static void dispatch(Event event) {
        for (ModContainer container : ModList.get().mods.values()) {
            ModLoadingContext.get().active = container;
            container.getEventBus().post(event);
        }
        if (event instanceof ParallelDispatchEvent parallel) parallel.runEnqueuedWork();
    }

    public static void main(String[] args) {
        load();
        for (ModContainer container : ModList.get().mods.values()) {
            String id = container.getModId();
            System.out.println("Loaded " + id + " (" + container.getMod().getClass().getName() + ")");
            for (IForgeRegistry<?> registry : REGISTRIES) print(registry.toString(), keys(registry, id));
        }
        print("key mappings", Minecraft.m_91087_().keyMappings.stream().map(k -> k.m_90860_() + " (" + k.m_90858_() + ")").collect(Collectors.toList()));
        NetworkRegistry.CHANNELS.forEach(channel -> print("packets on " + channel.getName(),
                channel.getMessages().entrySet().stream().map(e -> e.getKey().getSimpleName() + e.getValue().map(d -> " " + d).orElse("")).collect(Collectors.toList())));
    }

    private static <V> List<String> keys(IForgeRegistry<V> registry, String namespace) {
        return registry.getValues().stream().map(registry::getKey).filter(k -> k.m_135827_().equals(namespace)).map(Object::toString).collect(Collectors.toList());
    }

    private static void print(String what, List<String> names) {
        System.out.println(what + " (" + names.size() + "):");
        names.forEach(name -> System.out.println("  " + name));
    }
}
