/*
 * Carries a biome search string from client to server. The buffer constructor reads back exactly
 * what toBytes writes, and handle runs on the server's work queue. There it stores the string
 * under "biometofind" and sets "biomecheck" true in the tag of the sender's stack from m_36056_,
 * unless that stack's item is the one from Blocks.f_50016_. In every case it then plays
 * ModSoundEvents.biome at the sender's position.
 */
package com.velviro.networking;

import com.velviro.init.ModSoundEvents;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkEvent;

public class PacketBiomeFinder {

    public PacketBiomeFinder(String searchBiome) {
        this.searchBiome = searchBiome;
    }

    public PacketBiomeFinder(FriendlyByteBuf packetBuffer) {
        // Decoding must mirror toBytes (one string), read with 200 as the limit.
        this.searchBiome = packetBuffer.m_130136_(200);
    }

    private final String searchBiome;

    public void toBytes(FriendlyByteBuf packetBuffer) {
        packetBuffer.m_130070_(this.searchBiome);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        // handle returns true at once, and the queued lambda runs later.
        ctx.enqueueWork(() -> {
            ItemStack pet = ctx.getSender().m_150109_().m_36056_();
            if(pet != null && pet.m_41720_() != Blocks.f_50016_.m_5456_()) {
                pet.m_41784_().m_128359_("biometofind", this.searchBiome);
                pet.m_41784_().m_128379_("biomecheck", true);
            }

            ServerPlayer player = ctx.getSender();
            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSoundEvents.biome.get(), SoundSource.PLAYERS, 0.5f, 1.2f);
        });

        return true;
    }

}
