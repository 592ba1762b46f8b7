// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class LocalPlayer extends Player {
    public final ClientLevel f_108545_;

    public LocalPlayer(ClientLevel level) {
        super(level);
        this.f_108545_ = level;
    }

    /**
     * Nulls both menus directly; the game sends a close packet and restores the inventory menu.
     */
    public void m_6915_() {
        ServerPlayer serverPlayer = Minecraft.m_91087_().m_91092_().player;
        if (serverPlayer.f_36096_ != null) serverPlayer.f_36096_.m_6877_(serverPlayer);
        serverPlayer.f_36096_ = null;
        f_36096_ = null;
    }

    public void setGameType(GameType gameType) { this.gameType = gameType; }
}
