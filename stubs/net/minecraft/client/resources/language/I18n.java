// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.resources.language;

import net.minecraft.locale.Language;

public class I18n {
    /**
     * A bad format string throws here; Minecraft returns an error text instead.
     */
    public static String m_118938_(String key, Object... args) { return Language.m_128107_().format(key, args); }
}
