/*
 * Holds the naming key, bound to N by default under the mod's own category; KeyHandler polls it.
 */
package com.velviro.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

/**
 * Client key mappings; ModClientEvents registers them.
 */
public class ModKeys {
    public static final KeyMapping NAMING_KEY = new KeyMapping("key.velviro.naming", InputConstants.KEY_N, "key.categories.velviro");
}
