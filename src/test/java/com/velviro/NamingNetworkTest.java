/*
 * Exercises the naming screen and the mod's packets through the client and server harness
 * inherited from LoadedMod. Packets go out through Networking.INSTANCE, either to the server or to
 * the server player via PacketDistributor.PLAYER. Tests then read the server stack, the client
 * copy, the PlayerData capability or the strings the font recorded. The client only mirrors the
 * server after a tick or syncFromServer, so client-side checks come after one of them.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import com.velviro.capabilities.DataProvider;
import com.velviro.capabilities.PlayerData;
import com.velviro.events.KeyHandler;
import com.velviro.init.ModSoundEvents;
import com.velviro.networking.Networking;
import com.velviro.networking.PacketBiomeFinder;
import com.velviro.networking.PacketBiomeName;
import com.velviro.networking.PacketBiomeSender;
import com.velviro.networking.PacketKeyInput;
import com.velviro.networking.PacketPetNamer;
import com.velviro.screens.PetNamerScreen;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

class NamingNetworkTest extends LoadedMod {
    /**
     * Sends a press with no release, so each mapping bound to KEY_N gets one queued click and one
     * Forge key event is posted.
     */
    private static void pressNamingKey() {
        minecraft.f_91068_.m_90893_(0L, InputConstants.KEY_N, 0, 1, 0);
    }

    @Test
    void namingKeyOpensTheNamerWhoseDoneButtonNamesTheServersPet() {
        give(0, VelviRo.PET_SATED_CHEST);
        pressNamingKey();
        assertTrue(KeyHandler.nflag);
        tick(1);
        assertFalse(KeyHandler.nflag);
        PetNamerScreen namer = assertInstanceOf(PetNamerScreen.class, minecraft.f_91080_);

        // Widget 0 is the name field and widget 1 the done button. The field is emptied first so
        // the result is exactly Rex, whatever text it started with.
        EditBox field = (EditBox) namer.m_6702_().get(0);
        field.m_94144_("");
        "Rex".chars().forEach(c -> field.m_5534_((char) c, 0));
        ((Button) namer.m_6702_().get(1)).m_5691_();
        assertNull(minecraft.f_91080_);
        assertEquals("Rex", player().m_150109_().m_8020_(0).m_41786_().getString());

        // Using the named pet opens a screen, and rendering it must draw Rex, so the name reaches
        // the client and not only the server data.
        player().m_150109_().m_8020_(0).m_41682_(level(), player(), InteractionHand.MAIN_HAND);
        minecraft.f_91080_.m_86412_(new PoseStack(), 0, 0, 0);
        assertTrue(minecraft.f_91062_.drawn.contains("Rex"));
    }

    @Test
    void namingKeyWithAnEmptySlotSelectedOpensNothing() {
        give(3, VelviRo.PET_ENDER_CHEST);
        pressNamingKey();
        tick(1);
        assertNull(minecraft.f_91080_);
        assertFalse(KeyHandler.nflag);
    }

    @Test
    void namesLongerThanAHundredCharactersAreRefused() {
        give(0, VelviRo.PET_MICKERSON);
        Networking.INSTANCE.sendToServer(new PacketPetNamer("x".repeat(100)));
        assertEquals(100, player().m_150109_().m_8020_(0).m_41786_().getString().length());
        assertThrows(IllegalStateException.class, () -> Networking.INSTANCE.sendToServer(new PacketPetNamer("y".repeat(101))));
    }

    @Test
    void serverPacketsStoreTheirValues() {
        CompoundTag tag = give(0, VelviRo.PET_ENDER_CHEST).m_41783_();
        Networking.INSTANCE.sendToServer(new PacketKeyInput(7));
        assertEquals(7, ((PlayerData) player().getCapability(DataProvider.CAPS).orElse(null)).getKeyInput());

        Networking.INSTANCE.sendToServer(new PacketBiomeFinder("plains"));
        assertEquals("plains", tag.m_128461_("biometofind"));
        assertTrue(tag.m_128471_("biomecheck"));
        assertTrue(sounds(level()).contains(ModSoundEvents.biome.get()));

        Networking.INSTANCE.sendToServer(new PacketBiomeName("desert"));
        assertEquals("desert", tag.m_128461_("biomename"));
    }

    @Test
    void packetsLeaveAnEmptyHandAloneAndTagAnUntaggedItem() {
        Networking.INSTANCE.sendToServer(new PacketBiomeFinder("plains"));
        Networking.INSTANCE.sendToServer(new PacketBiomeName("desert"));
        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(LoadedMod::player), new PacketBiomeSender("jungle"));
        Networking.INSTANCE.sendToServer(new PacketPetNamer("Rex"));
        assertNull(ItemStack.f_41583_.m_41783_());

        ItemStack diamond = give(0, () -> Items.f_42415_);
        Networking.INSTANCE.sendToServer(new PacketBiomeFinder("plains"));
        assertEquals("plains", diamond.m_41783_().m_128461_("biometofind"));
    }

    @Test
    void biomeSenderSetsTheClientsPetAndData() {
        // The pet is synced to the client first because PacketBiomeSender is handled there and
        // writes into the client's own stack and PlayerData.
        give(0, VelviRo.PET_MAGMA_CUBE);
        minecraft.syncFromServer();
        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(LoadedMod::player), new PacketBiomeSender("jungle"));
        CompoundTag tag = minecraft.f_91074_.m_150109_().m_8020_(0).m_41783_();
        assertEquals("jungle", tag.m_128461_("biometosend"));
        assertTrue(tag.m_128471_("openme"));
        PlayerData data = (PlayerData) minecraft.f_91074_.getCapability(DataProvider.CAPS).orElse(null);
        assertEquals("jungle", data.getBiomeToSend());
        assertEquals(2, data.getShield());
    }

    @Test
    void configScreenOpensFromItsFactoryAndDrawsItsHeading() {
        ConfigScreenHandler.ConfigScreenFactory factory = ModList.get().getModContainerById("velviro").get()
                .getCustomExtension(ConfigScreenHandler.ConfigScreenFactory.class).get();
        // Setting the screen through m_91152_ also initialises it, and that has to happen before
        // the render call.
        minecraft.m_91152_(factory.screenFunction().apply(minecraft, null));
        minecraft.f_91080_.m_86412_(new PoseStack(), 0, 0, 0);
        assertEquals("Inventory Pets Config", minecraft.f_91062_.drawn.get(0));
    }
}
