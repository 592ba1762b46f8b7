// Stand-in for Minecraft 1.19.2.
package net.minecraft;

/**
 * Holds only nine of the game's formatting codes.
 */
public enum ChatFormatting {
    DARK_GREEN('2'), DARK_RED('4'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), RED('c'), OBFUSCATED('k');

    private final char code;

    ChatFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
