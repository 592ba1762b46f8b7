package com.velviro.events;

import com.velviro.init.ModKeys;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "velviro", value = Dist.CLIENT)
public class KeyHandler {
    /**
     * Set when the naming key is pressed; the pets' inventory ticks on the client clear it.
     */
    public static boolean nflag = false;

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Each press is consumed once. The flag stays set until a pet's inventory tick clears it.
        if (ModKeys.NAMING_KEY.m_90859_()) nflag = true;
    }
}
