// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.server;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The server of a single-player game: one level, one player standing at 0.5, 64, 0.5. */
public class IntegratedServer {
    public final ServerLevel level = new ServerLevel();
    public ServerPlayer player = spawn();

    private ServerPlayer spawn() {
        ServerPlayer spawned = new ServerPlayer(level);
        spawned.m_6034_(0.5, 64, 0.5);
        return spawned;
    }

    public void tick() {
        player.m_8119_();
        level.tickEntities();
    }

    /** The dead player is removed, a new one made, and PlayerEvent.Clone fired, as after a death. */
    public ServerPlayer respawn() {
        ServerPlayer original = player;
        original.m_142687_(Entity.RemovalReason.DISCARDED);
        player = spawn();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, true));
        Minecraft.m_91087_().respawnLocalPlayer();
        return player;
    }
}
