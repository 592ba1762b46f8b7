package com.velviro.helper;

public class ItemHelper {
    /**
     * Slots 0 to 8 of the player's inventory are the hotbar.
     */
    public static int getHotbarSize() {
        // Matches the player's hotbar width; it does not read the inventory.
        return 9;
    }
}
