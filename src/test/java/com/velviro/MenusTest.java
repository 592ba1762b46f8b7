/*
 * Exercises the three item-opened containers on the integrated server and its client. It covers
 * opening by use, screen drawing and slot layout, per-stack storage, shift-click transfer, client
 * sync, copying through the share tag, and the config switches that block opening. Each
 * parameterized case takes from openers() the item, the expected menu and screen classes, the
 * opening sound, the number of pet slots and the background texture file.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.velviro.config.VelviRoConfig;
import com.velviro.container.ChestContainerMenu;
import com.velviro.container.DoubleChestContainerMenu;
import com.velviro.container.FeedBagContainerMenu;
import com.velviro.helper.ProxyHelper;
import com.velviro.screens.ChestScreen;
import com.velviro.screens.DoubleChestScreen;
import com.velviro.screens.FeedBagScreen;

import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class MenusTest extends LoadedMod {
    /**
     * 27, 54 and 18 are the pet slots each menu puts before the player's 36 inventory slots. The
     * last value is the texture file every blit must come from.
     */
    static Stream<Arguments> openers() {
        return Stream.of(
                Arguments.of(VelviRo.PET_SATED_CHEST, ChestContainerMenu.class, ChestScreen.class, SoundEvents.f_11749_, 27, "chest.png"),
                Arguments.of(VelviRo.PET_SATED_DOUBLE_CHEST, DoubleChestContainerMenu.class, DoubleChestScreen.class, SoundEvents.f_11749_, 54, "double_chest.png"),
                Arguments.of(VelviRo.FEED_BAG, FeedBagContainerMenu.class, FeedBagScreen.class, SoundEvents.f_11678_, 18, "feed_bag.png"));
    }

    /**
     * Uses the stack as if right-clicked in the main hand and returns only the interaction result.
     */
    private static InteractionResult open(ItemStack held) {
        return held.m_41682_(level(), player(), InteractionHand.MAIN_HAND).m_19089_();
    }

    /**
     * The y position of a slot in the server menu, looked up by menu index.
     */
    private static int slotY(int index) {
        return player().f_36096_.m_38853_(index).f_40221_;
    }

    private static void render() {
        // Cleared first, so a check after the second render cannot pass on text left over from the
        // first.
        minecraft.f_91062_.drawn.clear();
        minecraft.f_91080_.m_86412_(new PoseStack(), 0, 0, 0);
    }

    @ParameterizedTest
    @MethodSource("openers")
    void rightClickOpensTheMenuAndItsScreen(RegistryObject<Item> item, Class<?> menu, Class<?> screen, SoundEvent sound, int slots, String texture) {
        open(give(0, item));
        // Both the server menu and the client player's menu must be the expected class, showing
        // that the open reached the client.
        assertInstanceOf(menu, player().f_36096_);
        // Pet slots plus the player's 36, for example 27 + 36 = 63 for the chest.
        assertEquals(slots + 36, player().f_36096_.f_38839_.size());
        assertInstanceOf(menu, minecraft.f_91074_.f_36096_);
        assertInstanceOf(screen, minecraft.f_91080_);
        assertTrue(sounds(level()).contains(sound));
        // Only the feed bag sets the open flag, and closing its screen must clear it again.
        assertEquals(item == VelviRo.FEED_BAG, ProxyHelper.feedBagOpen());
        minecraft.f_91080_.m_7379_();
        assertFalse(ProxyHelper.feedBagOpen());
    }

    @ParameterizedTest
    @MethodSource("openers")
    void screensDrawTheTitleTheInventoryLabelAndTheirBackground(RegistryObject<Item> item, Class<?> menu, Class<?> screen, SoundEvent sound, int slots, String texture) {
        ItemStack held = give(0, item);
        open(held);
        render();
        // With no custom name on the stack, the title is the item's translated description.
        assertTrue(minecraft.f_91062_.drawn.contains(Component.m_237115_(item.get().m_5524_()).getString()));
        assertTrue(minecraft.f_91062_.drawn.contains("Inventory"));
        // Every blit must use the expected texture and at least one must happen, so the background
        // is neither skipped nor taken from another file.
        assertTrue(RenderSystem.blits.stream().allMatch(blit -> blit.startsWith("velviro:textures/gui/container/" + texture)));
        assertFalse(RenderSystem.blits.isEmpty());
        // For the chest, pet slot 0 sits at y 18, the player's first main slot at 18 + 121 = 139
        // and the first hotbar slot at 18 + 179 = 197. The double chest's rows start at -10,
        // giving -10, 111 and 169.
        int top = item == VelviRo.PET_SATED_DOUBLE_CHEST ? -10 : 18;
        assertEquals(List.of(top, top + 121, top + 179), List.of(slotY(0), slotY(slots), slotY(slots + 27)));

        // Renaming the same stack and reopening shows that the custom name replaces the default
        // title.
        held.m_41714_(Component.m_237113_("Rex"));
        open(held);
        render();
        assertTrue(minecraft.f_91062_.drawn.contains("Rex"));
    }

    @Test
    void chestAndFeedBagPanelsAreAsTallAsTheirBackground() {
        for (RegistryObject<Item> item : List.of(VelviRo.PET_SATED_CHEST, VelviRo.FEED_BAG)) {
            open(give(0, item));
            RenderSystem.blits.clear();
            render();
            // The number after the last 'x' in each blit record is read as a drawn height. The
            // heights of all the background's blits together must fit within the screen's ySize.
            int drawn = RenderSystem.blits.stream().mapToInt(blit -> Integer.parseInt(blit.substring(blit.lastIndexOf('x') + 1))).sum();
            assertTrue(drawn <= ((AbstractContainerScreen<?>) minecraft.f_91080_).getYSize());
        }
    }

    @Test
    void itemsStayInTheirOwnPetsInventory() {
        ItemStack first = give(0, VelviRo.PET_SATED_CHEST);
        ItemStack second = give(1, VelviRo.PET_SATED_CHEST);
        open(first);
        // Four items go into pet slot 5 of the first stack only. The second stack of the same item
        // must show that slot empty.
        player().f_36096_.m_38853_(5).m_5852_(new ItemStack(Items.f_42415_, 4));
        minecraft.f_91080_.m_7379_();

        // f_35977_ is the selected hotbar index. open uses the main hand, so it must point at the
        // stack to be opened.
        player().m_150109_().f_35977_ = 1;
        open(second);
        assertTrue(player().f_36096_.m_38853_(5).m_7993_().m_41619_());

        player().m_150109_().f_35977_ = 0;
        open(first);
        // Reopening the first stack still shows the four items, so contents are stored per stack
        // and not per item type.
        assertEquals(4, player().f_36096_.m_38853_(5).m_7993_().m_41613_());
        assertEquals(4, minecraft.f_91074_.f_36096_.m_38853_(5).m_7993_().m_41613_(), "the client's copy, from the share tag");
    }

    @Test
    void shiftClickMovesStacksBetweenThePetAndThePlayer() {
        open(give(0, VelviRo.PET_SATED_DOUBLE_CHEST));
        give(12, () -> Items.f_42415_, 10);
        AbstractContainerMenu menu = player().f_36096_;
        // The 54 pet slots come first. Then come inventory slots 9 to 35, then the hotbar, so
        // inventory slot 12 is at menu index 54 + (12 - 9) = 57.
        int playerSlot12 = 54 + 3;
        // The shift-click move returns a stack of 10, and all 10 land in pet slot 0, leaving
        // inventory slot 12 empty.
        assertEquals(10, menu.m_7648_(player(), playerSlot12).m_41613_());
        assertEquals(10, menu.m_38853_(0).m_7993_().m_41613_());
        assertTrue(player().m_150109_().m_8020_(12).m_41619_());

        // Moving them back out fills the hotbar from its end. Hotbar slot 0 holds the open pet, so
        // the 10 go to slot 8.
        menu.m_7648_(player(), 0);
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        assertEquals(10, player().m_150109_().m_8020_(8).m_41613_(), "back into the hotbar's last free slot");

        // Menu index 54 + 27 = 81 is hotbar slot 0, the open pet itself. Shift-clicking it moves
        // nothing, and pet slot 0 stays empty.
        assertTrue(menu.m_7648_(player(), 54 + 27).m_41619_(), "the open pet stays in its hotbar slot");
        assertEquals(VelviRo.PET_SATED_DOUBLE_CHEST.get(), player().m_150109_().m_8020_(0).m_41720_());
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
    }

    @Test
    void theClientMenuGetsTheServerMenusSlotsOnOpeningAndEachTick() {
        ItemStack bag = give(0, VelviRo.FEED_BAG);
        ((ItemStackHandler) bag.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null)).setStackInSlot(0, new ItemStack(VelviRo.NUGGET_DIAMOND.get(), 3));
        open(bag);
        AbstractContainerMenu clientMenu = minecraft.f_91074_.f_36096_;
        assertEquals(3, clientMenu.m_38853_(0).m_7993_().m_41613_());

        // A change made on the server menu after opening must reach the client menu after a single
        // tick.
        player().f_36096_.m_38853_(17).m_5852_(new ItemStack(Items.f_42692_, 4));
        tick(1);
        assertEquals(Items.f_42692_, clientMenu.m_38853_(17).m_7993_().m_41720_());
    }

    @Test
    void shareTagCarriesTheContentsToANewStack() {
        ItemStack pet = give(0, VelviRo.PET_SATED_CHEST);
        // With the stack's tag cleared, the copy's contents, three items in slot 26 (the last of
        // 27), can only come from what getShareTag builds.
        pet.m_41751_(null);
        open(pet);
        player().f_36096_.m_38853_(26).m_5852_(new ItemStack(Items.f_42410_, 3));
        ItemStack copy = new ItemStack(VelviRo.PET_SATED_CHEST.get());
        copy.readShareTag(pet.getShareTag());
        assertEquals(3, copy.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null).getStackInSlot(26).m_41613_());
    }

    @Test
    void disabledPetsAndMachinesOpenNothing() {
        // One switch blocks both chest pets: each use returns FAIL and the player ends up with no
        // container menu.
        VelviRoConfig.disableSatedChest.set(true);
        assertEquals(InteractionResult.FAIL, open(give(0, VelviRo.PET_SATED_CHEST)));
        assertEquals(InteractionResult.FAIL, open(give(0, VelviRo.PET_SATED_DOUBLE_CHEST)));
        assertNull(player().f_36096_);

        VelviRoConfig.disableSatedChest.set(false);
        // With only the machine switch on, a FakePlayer's use fails. No menu opens on it and no
        // screen opens on the client.
        VelviRoConfig.disableRightClickMachines.set(true);
        FakePlayer machine = new FakePlayer(level(), new GameProfile(UUID.randomUUID(), "machine"));
        ItemStack pet = new ItemStack(VelviRo.PET_SATED_CHEST.get());
        machine.m_21008_(InteractionHand.MAIN_HAND, pet);
        assertEquals(InteractionResult.FAIL, pet.m_41682_(level(), machine, InteractionHand.MAIN_HAND).m_19089_());
        assertNull(machine.f_36096_);
        assertNull(minecraft.f_91080_);
    }
}
