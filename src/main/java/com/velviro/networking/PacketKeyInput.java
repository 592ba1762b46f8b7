/*
 * Sends one int from client to server, where handle stores it in the sender's DataProvider
 * capability through setKeyInput. toBytes and the buffer constructor each handle exactly one int,
 * so they must stay in step.
 */
package com.velviro.networking;

import com.velviro.capabilities.DataProvider;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class PacketKeyInput {

    public PacketKeyInput(int keyInput) {
        this.keyInput = keyInput;
    }

    public PacketKeyInput(FriendlyByteBuf packetBuffer) {
        this.keyInput = packetBuffer.readInt();
    }

    private final int keyInput;
    
    public void toBytes(FriendlyByteBuf packetBuffer) {
        packetBuffer.writeInt(this.keyInput);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        ctx.enqueueWork(() -> {
            //Sending KeyInput value to server to save in data
            ctx.getSender().getCapability(DataProvider.CAPS).ifPresent(props -> {
                props.setKeyInput(this.keyInput);

            });
        });
        return true;
    }
}
