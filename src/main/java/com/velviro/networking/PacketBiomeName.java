/*
 * Client-to-server packet holding one biome name string. On the server it stores that string under
 * "biomename" in the tag of the sender's stack from m_36056_, skipping a stack whose item is the
 * one from Blocks.f_50016_; nothing else changes.
 */
package com.velviro.networking;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkEvent;

public class PacketBiomeName {

    public PacketBiomeName(String biomeName) {
        this.biomeName = biomeName;
    }

    public PacketBiomeName(FriendlyByteBuf packetBuffer) {
        // Reads the single string that toBytes writes, with 200 as the limit.
        this.biomeName = packetBuffer.m_130136_(200);
    }

    private final String biomeName;

    public void toBytes(FriendlyByteBuf packetBuffer) {
        packetBuffer.m_130070_(this.biomeName);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();

        ctx.enqueueWork(() -> {
            ItemStack pet = ctx.getSender().m_150109_().m_36056_();
            if(pet != null && pet.m_41720_() != Blocks.f_50016_.m_5456_()) {
                pet.m_41784_().m_128359_("biomename", this.biomeName);
            }
        });

        return true;
    }
}
