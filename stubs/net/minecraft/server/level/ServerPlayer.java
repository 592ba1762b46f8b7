// Stand-in for Minecraft 1.19.2.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(ServerLevel level) { super(level); }

    public ServerLevel m_9236_() { return (ServerLevel) f_19853_; }

    public boolean m_143403_(GameType gameType) {
        boolean changed = this.gameType != gameType;
        this.gameType = gameType;
        return changed;
    }

    public int m_9217_() { return containerCounter = containerCounter % 100 + 1; }

    @Override
    public OptionalInt m_5893_(MenuProvider provider) {
        // Neither closes a menu already open nor sends the screen packet, both of which the game
        // does.
        AbstractContainerMenu menu = provider.m_7208_(m_9217_(), m_150109_(), this);
        if (menu == null) return OptionalInt.empty();
        f_36096_ = menu;
        return OptionalInt.of(menu.f_38840_);
    }
}
