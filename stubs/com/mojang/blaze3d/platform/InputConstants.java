// Stand-in for Minecraft 1.19.2.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_N = 78;
}
