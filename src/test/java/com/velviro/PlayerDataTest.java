/*
 * Checks the player data capability: only players carry it, it survives a save and load through
 * DataProvider, and it is copied to the respawned player. The grave pet keeps the inventory
 * through death. Deaths go through dieAndRespawn, which deals a 1000-point hit and takes the new
 * ServerPlayer from the integrated server, and later checks read that returned player.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velviro.capabilities.DataProvider;
import com.velviro.capabilities.PlayerData;
import com.velviro.config.VelviRoConfig;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.Test;

class PlayerDataTest extends LoadedMod {
    /**
     * Gives null when the capability is absent.
     */
    private static PlayerData data(Player player) {
        return (PlayerData) player.getCapability(DataProvider.CAPS).orElse(null);
    }

    private static ServerPlayer dieAndRespawn() {
        player().m_6469_(DamageSource.f_19318_, 1000);
        return minecraft.m_91092_().respawn();
    }

    @Test
    void playersGetTheDataAndOtherEntitiesDoNot() {
        assertTrue(player().getCapability(DataProvider.CAPS).isPresent());
        assertTrue(minecraft.f_91074_.getCapability(DataProvider.CAPS).isPresent());
        assertFalse(VelviRo.SIAMESE_ENTITY.get().m_20615_(level()).getCapability(DataProvider.CAPS).isPresent());
    }

    @Test
    void dataWrittenAndReadBackThroughTheProviderKeepsEverySavedField() {
        DataProvider provider = new DataProvider();
        PlayerData data = (PlayerData) provider.getCapability(DataProvider.CAPS).orElse(null);
        data.setShield(1);
        data.setPowerup(2);
        data.setRapidshot(3);
        data.setTime(4_000_000_000L);
        data.setMultiplier(5);
        data.setSlot(6);
        data.setDamage(7);
        data.setName("Rex");
        data.setRestoreItems(1);
        data.setKeyInput(8);
        data.setBiomeToSend("plains");
        data.setGift12(1);
        data.setHoliday3(1);
        ListTag grave = new ListTag();
        CompoundTag item = new CompoundTag();
        item.m_128405_("ItemID", 3);
        grave.add(item);
        data.setGraveItems(grave);

        DataProvider loaded = new DataProvider();
        loaded.deserializeNBT(provider.serializeNBT());
        PlayerData back = (PlayerData) loaded.getCapability(DataProvider.CAPS).orElse(null);
        assertEquals(provider.serializeNBT(), loaded.serializeNBT());
        assertEquals(4_000_000_000L, back.getTime());
        assertEquals("Rex", back.getName());
        assertEquals(1, back.getGift12());
        assertEquals(3, back.getGraveItems().m_128728_(0).m_128451_("ItemID"));
    }

    @Test
    void respawnedPlayerKeepsTheDeadOnesData() {
        // Values set on the dead player's data must appear on the clone that respawn returns.
        PlayerData data = data(player());
        data.setGift5(1);
        data.setHoliday7(1);
        data.setName("Rex");
        data.setSlot(4);
        data.setKeyInput(9);
        PlayerData clone = data(dieAndRespawn());
        assertEquals(1, clone.getGift5());
        assertEquals(1, clone.getHoliday7());
        assertEquals("Rex", clone.getName());
        assertEquals(4, clone.getSlot());
        assertEquals(9, clone.getKeyInput());
    }

    @Test
    void graveInTheHotbarKeepsTheInventoryThroughDeath() {
        give(4, VelviRo.PET_GRAVE);
        give(0, () -> Items.f_42415_, 5).m_41714_(Component.m_237113_("Shiny"));
        ItemStack bag = give(20, VelviRo.FEED_BAG);
        ((ItemStackHandler) bag.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null)).setStackInSlot(3, new ItemStack(VelviRo.NUGGET_ENDER.get(), 7));
        give(35, VelviRo.NUGGET_DIAMOND, 2);

        player().m_6469_(DamageSource.f_19318_, 1000);
        for (int slot = 0; slot < 36; slot++) assertTrue(player().m_150109_().m_8020_(slot).m_41619_());
        assertTrue(level().entities.stream().noneMatch(e -> e instanceof ItemEntity));

        ServerPlayer clone = minecraft.m_91092_().respawn();
        ItemStack grave = clone.m_150109_().m_8020_(4);
        assertEquals(VelviRo.PET_GRAVE.get(), grave.m_41720_());
        assertEquals(1, grave.m_41773_());
        assertEquals("Shiny", clone.m_150109_().m_8020_(0).m_41786_().getString());
        assertEquals(5, clone.m_150109_().m_8020_(0).m_41613_());
        ItemStack restoredBag = clone.m_150109_().m_8020_(20);
        assertEquals(VelviRo.FEED_BAG.get(), restoredBag.m_41720_());
        assertEquals(7, restoredBag.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null).getStackInSlot(3).m_41613_());
        assertEquals(2, clone.m_150109_().m_8020_(35).m_41613_());
        assertEquals(0, data(clone).getRestoreItems());
    }

    @Test
    void restoredGraveStaysFedWhenPetsNeedNotEat() {
        // With petsMustEat off, the restored grave comes back at 0 instead of the 1 seen above.
        VelviRoConfig.petsMustEat.set(false);
        give(0, VelviRo.PET_GRAVE);
        assertEquals(0, dieAndRespawn().m_150109_().m_8020_(0).m_41773_());
    }

    @Test
    void withoutAGraveInTheHotbarNothingIsKept() {
        give(0, () -> Items.f_42415_, 5);
        give(9, VelviRo.PET_GRAVE);
        ServerPlayer clone = dieAndRespawn();
        assertNull(data(clone).getGraveItems());
        assertTrue(clone.m_150109_().m_8020_(0).m_41619_());
        assertTrue(clone.m_150109_().m_8020_(9).m_41619_());
        assertEquals(2, level().entities.stream().filter(e -> e instanceof ItemEntity).count());
    }

    @Test
    void graveListSavedOutsideTheHotbarRestoresNothing() {
        ListTag grave = new ListTag();
        CompoundTag item = new CompoundTag();
        item.m_128405_("ItemID", net.minecraft.world.item.Item.m_41393_(VelviRo.PET_GRAVE.get()));
        item.m_128344_("Slot", (byte) 9);
        item.m_128344_("Count", (byte) 1);
        grave.add(item);
        data(player()).setGraveItems(grave);
        data(player()).setRestoreItems(1);
        ServerPlayer clone = dieAndRespawn();
        assertTrue(clone.m_150109_().m_8020_(9).m_41619_());
        assertEquals(0, data(clone).getRestoreItems());
    }
}
