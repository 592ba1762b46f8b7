// Stand-in for Minecraft 1.19.2: en_us only, from assets/<namespace>/lang/en_us.json of the game and each loaded mod.
package net.minecraft.locale;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> table = new HashMap<>();

    private Language() { load("minecraft"); }

    public static Language m_128107_() { return INSTANCE; }

    public void load(String namespace) {
        var in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (in == null) return;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // Keeps %d and %f specifiers as read; the game rewrites them to %s while loading.
            table.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String m_6834_(String key) { return table.getOrDefault(key, key); }

    public String format(String key, Object... args) {
        String text = m_6834_(key);
        return args.length == 0 ? text : String.format(text, args);
    }
}
