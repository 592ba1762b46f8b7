// Stand-in for Forge 43.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    public static class Key extends InputEvent {
        private final int key;

        /**
         * The stub keeps only the key code.
         */
        public Key(int key, int scanCode, int action, int modifiers) { this.key = key; }

        public int getKey() { return key; }
    }
}
