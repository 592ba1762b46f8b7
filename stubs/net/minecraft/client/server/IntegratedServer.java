// Stand-in for Minecraft 1.19.2: one level and one player; respawn() removes the dead player, makes a new one and fires PlayerEvent.Clone.
package net.minecraft.client.server;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class IntegratedServer {
    public final ServerLevel level = new ServerLevel();
    public ServerPlayer player = spawn();

    private ServerPlayer spawn() {
        ServerPlayer spawned = new ServerPlayer(level);
        // Fixed spot, not the level or bed spawn point.
        spawned.m_6034_(0.5, 64, 0.5);
        return spawned;
    }

    public void tick() {
        player.m_8119_();
        level.tickEntities();
    }

    public ServerPlayer respawn() {
        ServerPlayer original = player;
        original.m_142687_(Entity.RemovalReason.DISCARDED);
        player = spawn();
        // Always flags a death; the game passes false when leaving the End.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, true));
        Minecraft.m_91087_().respawnLocalPlayer();
        return player;
    }
}
