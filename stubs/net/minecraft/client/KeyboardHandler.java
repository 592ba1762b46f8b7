// Stand-in for Minecraft 1.19.2: a press (action 1) clicks every registered mapping bound to the key.
package net.minecraft.client;

import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class KeyboardHandler {
    private final Minecraft minecraft;

    KeyboardHandler(Minecraft minecraft) { this.minecraft = minecraft; }

    public void m_90893_(long window, int key, int scanCode, int action, int modifiers) {
        if (action == 1) for (KeyMapping mapping : minecraft.keyMappings) if (mapping.getKey() == key) mapping.click();
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, scanCode, action, modifiers));
    }
}
