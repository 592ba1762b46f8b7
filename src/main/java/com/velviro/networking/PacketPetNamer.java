/*
 * Client-to-server packet carrying a name string, read back with a limit of 100. On the server it
 * passes a literal Component of that string to m_41714_ on the sender's stack from m_36056_. It
 * skips the stack whose item matches the one from Blocks.f_50016_.
 */
package com.velviro.networking;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkEvent;

public class PacketPetNamer {

    public PacketPetNamer(String petName) {
        this.petName = petName;
    }

    public PacketPetNamer(FriendlyByteBuf packetBuffer) {
        this.petName = packetBuffer.m_130136_(100);
    }

    private final String petName;

    public void toBytes(FriendlyByteBuf packetBuffer) {
        packetBuffer.m_130070_(this.petName);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();

        ctx.enqueueWork(() -> {
            ItemStack pet = ctx.getSender().m_150109_().m_36056_();
            if(pet != null && pet.m_41720_() != Blocks.f_50016_.m_5456_()) {
                pet.m_41714_(Component.m_237113_(this.petName));
            }
        });

        return true;
    }
}
