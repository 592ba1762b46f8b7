/*
 * Sets up the mod's single Forge SimpleChannel and gives each packet class a numeric id, an
 * encoder, a decoder, a handler and the one direction it may travel. Four packets go from client
 * to server, and PacketBiomeSender goes from server to client.
 */
package com.velviro.networking;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's channel; register() runs once, from VelviRo.
 */
public class Networking {
    /**
     * Sent in the handshake. Both acceptance predicates require this exact string, so any other
     * version string fails the check on either side.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("velviro", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        // Ids are handed out by position. Inserting or reordering a line shifts every later id, so
        // both sides must keep the same order.
        int id = 0;
        INSTANCE.registerMessage(id++, PacketKeyInput.class, PacketKeyInput::toBytes, PacketKeyInput::new, PacketKeyInput::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        INSTANCE.registerMessage(id++, PacketPetNamer.class, PacketPetNamer::toBytes, PacketPetNamer::new, PacketPetNamer::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        INSTANCE.registerMessage(id++, PacketBiomeFinder.class, PacketBiomeFinder::toBytes, PacketBiomeFinder::new, PacketBiomeFinder::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        INSTANCE.registerMessage(id++, PacketBiomeName.class, PacketBiomeName::toBytes, PacketBiomeName::new, PacketBiomeName::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        INSTANCE.registerMessage(id++, PacketBiomeSender.class, PacketBiomeSender::toBytes, PacketBiomeSender::new, PacketBiomeSender::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }
}
