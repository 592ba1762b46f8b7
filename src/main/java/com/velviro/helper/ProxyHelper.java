package com.velviro.helper;

import com.velviro.screens.FeedBagScreen;

import net.minecraft.client.Minecraft;

/**
 * Client-only questions; callers reach them only when the level is client-side.
 */
public class ProxyHelper {
    public static boolean feedBagOpen() {
        // False when no screen is open or any other screen is showing.
        return Minecraft.m_91087_().f_91080_ instanceof FeedBagScreen;
    }
}
