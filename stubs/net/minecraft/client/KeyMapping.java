// Stand-in for Minecraft 1.19.2.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final int key;
    private final String category;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this.name = name;
        this.key = keyCode;
        this.category = category;
    }

    public String m_90860_() { return name; }

    public String m_90858_() { return category; }

    /**
     * Returns an int here; the game returns an InputConstants.Key.
     */
    public int getKey() { return key; }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    void click() { clickCount++; }
}
