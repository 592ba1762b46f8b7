// Stand-in for Minecraft 1.19.2.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public String getString() { return args == null ? text : Language.m_128107_().format(text, args); }

    /**
     * Gives the plain text; the game's prints a debug form.
     */
    @Override
    public String toString() { return getString(); }
}
