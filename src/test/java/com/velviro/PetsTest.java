/*
 * Checks pet behaviour on the server: feeding, the effects fed pets give and the ender chest and
 * holiday pets' use action, plus the creative tab, sword tier, foods and tooltips. Tests put a pet
 * in the hungry state with m_41721_(1) and expect m_41773_() to return to 0 once it has eaten.
 * Eating happens either on a click through use or on ticks, which search the inventory and feed
 * bags. Config values are set directly, and the parameterised tests run once per row of
 * hungryPets.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velviro.capabilities.DataProvider;
import com.velviro.capabilities.PlayerData;
import com.velviro.config.VelviRoConfig;
import com.velviro.init.ModItemTier;
import com.velviro.init.ModSetup;
import com.velviro.init.ModSoundEvents;

import java.util.Calendar;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class PetsTest extends LoadedMod {
    /**
     * Each row gives a pet, its food, the sound it makes on turning hungry and a tick budget for
     * the timer test. Tests that declare three parameters leave the fourth unused, which JUnit
     * allows.
     */
    static Stream<Arguments> hungryPets() {
        return Stream.of(
                Arguments.of(VelviRo.PET_ENDER_CHEST, VelviRo.NUGGET_ENDER, ModSoundEvents.chest, 279),
                Arguments.of(VelviRo.PET_MAGMA_CUBE, (Supplier<Item>) () -> Items.f_42692_, ModSoundEvents.magmacube, 139),
                Arguments.of(VelviRo.PET_MICKERSON, VelviRo.NUGGET_DIAMOND, ModSoundEvents.hey, 40));
    }

    /**
     * Uses the stack in the main hand and unwraps the returned holder, so callers can compare the
     * result with FAIL or CONSUME.
     */
    private static InteractionResult use(ItemStack held) {
        return held.m_41682_(level(), player(), InteractionHand.MAIN_HAND).m_19089_();
    }

    @Test
    void fedEnderChestPetOpensTheEnderChest() {
        use(give(0, VelviRo.PET_ENDER_CHEST));
        // The opened menu must be a ChestMenu backed by the player's own m_36327_ container, and
        // the stat must count exactly one opening.
        assertTrue(player().f_36096_ instanceof ChestMenu menu && menu.m_39261_() == player().m_36327_());
        assertTrue(sounds(level()).contains(SoundEvents.f_11889_));
        assertEquals(1, player().stats.get(Stats.f_12963_));
    }

    @Test
    void hungryEnderChestPetEatsANuggetThenOpens() {
        ItemStack pet = give(0, VelviRo.PET_ENDER_CHEST);
        pet.m_41721_(1);
        ItemStack nuggets = give(5, VelviRo.NUGGET_ENDER, 3);
        use(pet);
        assertEquals(0, pet.m_41773_());
        assertEquals(2, nuggets.m_41613_());
        assertTrue(player().f_36096_ instanceof ChestMenu);
    }

    @Test
    void enderChestPetBranches() {
        ItemStack pet = give(0, VelviRo.PET_ENDER_CHEST);
        pet.m_41721_(1);
        use(pet);
        assertNull(player().f_36096_, "hungry with no food");
        // Hungry with no food gives no menu, and the first recorded sound must match this exact
        // record, position, volume and pitch included.
        assertEquals(new net.minecraft.world.level.Level.Sound(ModSoundEvents.chest.get(), net.minecraft.sounds.SoundSource.PLAYERS, 0.5, 64, 0.5, 1.0F, 0.6F), level().sounds.get(0));

        // Slot 5 now holds the whole item that the whole-items test shows being eaten on a tick.
        // The click still leaves the pet at 1, because whole items are eaten only by the tick
        // path.
        give(5, () -> Items.f_42584_);
        VelviRoConfig.petsEatWholeItems.set(true);
        use(pet);
        assertNull(player().f_36096_, "a click eats only nuggets");
        assertEquals(1, pet.m_41773_());

        player().m_143403_(GameType.CREATIVE);
        use(pet);
        assertTrue(player().f_36096_ instanceof ChestMenu, "creative always opens");

        // The menu is cleared by hand so the null check below reflects only this use. The disable
        // option wins even in creative and returns FAIL.
        player().f_36096_ = null;
        VelviRoConfig.disableEnderChest.set(true);
        assertEquals(InteractionResult.FAIL, use(pet));
        assertNull(player().f_36096_);
    }

    @ParameterizedTest
    @MethodSource("hungryPets")
    void hungryPetInTheHotbarEatsFromTheInventory(RegistryObject<Item> petItem, Supplier<? extends ItemLike> food, RegistryObject<SoundEvent> hungrySound) {
        // The pet is in slot 2 and the food in slot 20, off the hotbar. Within 50 ticks, with no
        // click, the pet must eat exactly one item and the nomnom sound must play.
        ItemStack pet = give(2, petItem);
        pet.m_41721_(1);
        ItemStack stack = give(20, food, 2);
        assertTrue(tickUntil(50, () -> pet.m_41773_() == 0));
        assertEquals(1, stack.m_41613_());
        assertTrue(sounds(level()).contains(ModSoundEvents.nomnom.get()));
    }

    @ParameterizedTest
    @MethodSource("hungryPets")
    void hungryPetEatsFromAFeedBag(RegistryObject<Item> petItem, Supplier<? extends ItemLike> food, RegistryObject<SoundEvent> hungrySound) {
        // Same as above, but the food sits in slot 17 of the feed bag's handler, so bag contents
        // are searched and one item leaves the bag.
        ItemStack pet = give(2, petItem);
        pet.m_41721_(1);
        ItemStack bag = give(30, VelviRo.FEED_BAG);
        ItemStackHandler contents = (ItemStackHandler) bag.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
        contents.setStackInSlot(17, new ItemStack(food.get(), 2));
        assertTrue(tickUntil(50, () -> pet.m_41773_() == 0));
        assertEquals(1, contents.getStackInSlot(17).m_41613_());
    }

    @ParameterizedTest
    @MethodSource("hungryPets")
    void fedPetWithoutFoodTurnsHungryWhenItsTimerRunsOut(RegistryObject<Item> petItem, Supplier<? extends ItemLike> food, RegistryObject<SoundEvent> hungrySound, int fedTicks) {
        // No food exists anywhere, and a second copy of the pet in slot 1 is ticked as well. For
        // the ender chest row the pet must still be fed after 279 ticks and hungry by tick 280, so
        // two ticking copies must not speed the timer up.
        ItemStack pet = give(0, petItem);
        give(1, petItem);
        assertFalse(tickUntil(fedTicks, () -> pet.m_41773_() == 1), "the timer runs once a tick, whatever ticks the item");
        assertTrue(tickUntil(1, () -> pet.m_41773_() == 1));
        assertTrue(sounds(level()).contains(hungrySound.get()));
    }

    @ParameterizedTest
    @MethodSource("hungryPets")
    void creativePlayersPetsNeverEat(RegistryObject<Item> petItem, Supplier<? extends ItemLike> food, RegistryObject<SoundEvent> hungrySound) {
        // Creative mode lets 60 ticks pass, more than the 50 the feeding tests allow, and the pet
        // stays at 1 with both food items untouched.
        player().m_143403_(GameType.CREATIVE);
        ItemStack pet = give(0, petItem);
        pet.m_41721_(1);
        ItemStack stack = give(20, food, 2);
        tick(60);
        assertEquals(1, pet.m_41773_());
        assertEquals(2, stack.m_41613_());
    }

    @Test
    void wholeItemsModeEatsTheWholeItemNotTheNugget() {
        // With whole-item mode on, the tick path takes the whole item in slot 11 and leaves the
        // nugget in slot 10, the reverse of the default.
        VelviRoConfig.petsEatWholeItems.set(true);
        ItemStack pet = give(0, VelviRo.PET_ENDER_CHEST);
        pet.m_41721_(1);
        ItemStack nugget = give(10, VelviRo.NUGGET_ENDER);
        ItemStack pearl = give(11, () -> Items.f_42584_);
        assertTrue(tickUntil(50, () -> pet.m_41773_() == 0));
        assertEquals(1, nugget.m_41613_());
        assertEquals(0, pearl.m_41613_());
    }

    @Test
    void fedMagmaCubeProtectsFromFireAndLava() {
        // The 64 food items keep the pet fed through the tick. One tick must then grant the effect
        // and undo the block and player values set here.
        give(0, VelviRo.PET_MAGMA_CUBE);
        give(20, () -> Items.f_42692_, 64);
        level().m_46597_(new BlockPos(0, 63, 0), Blocks.f_49991_.m_49966_());
        player().m_20254_(5);
        player().f_19789_ = 4.0F;
        tick(1);
        assertTrue(player().m_21023_(MobEffects.f_19607_));
        assertEquals(0.0F, player().f_19789_);
        assertFalse(player().m_6060_());
    }

    @Test
    void fedMickersonGivesResistance() {
        give(0, VelviRo.PET_MICKERSON);
        give(20, VelviRo.NUGGET_DIAMOND, 64);
        tick(1);
        assertTrue(player().m_21023_(MobEffects.f_19606_));
    }

    @Test
    void holidayPetFollowsTheCalendar() {
        // Calendar months count from 0, hence the +1. The branch follows today's day: 14 to 25
        // drops a gift and sets one flag, an earlier day gives the dates message, and a later one
        // the raspberry sound. On the 20th, index 20 - 14 = 6 (getGift7) must be 1, and a second
        // use gives gift.taken.
        Calendar today = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH);
        VelviRoConfig.holidayPetMonth.set(today.get(Calendar.MONTH) + 1);
        ItemStack pet = give(0, VelviRo.PET_MISHUMAA_SABA);
        use(pet);
        if (day >= 14 && day <= 25) {
            assertTrue(level().entities.stream().anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_41720_() == VelviRo.HOLIDAY_GIFT.get()));
            assertTrue(sounds(level()).contains(ModSoundEvents.sleigh.get()));
            PlayerData data = (PlayerData) player().getCapability(DataProvider.CAPS).orElse(null);
            assertEquals(1, List.of(data.getGift1(), data.getGift2(), data.getGift3(), data.getGift4(), data.getGift5(), data.getGift6(), data.getGift7(),
                    data.getGift8(), data.getGift9(), data.getGift10(), data.getGift11(), data.getGift12()).get(day - 14));
            use(pet);
            assertEquals(Component.m_237110_("item.gift.taken").getString(), player().messages.get(0).getString());
        } else if (day < 14) {
            assertEquals(Component.m_237110_("pet.holiday.dates").getString(), player().messages.get(0).getString());
        } else {
            assertTrue(sounds(level()).contains(ModSoundEvents.raspberry.get()));
        }

        player().messages.clear();
        // This picks any month but the current one: 1 normally, or 2 when Calendar reports month
        // 0. A use then refuses with the raspberry sound and an English message.
        VelviRoConfig.holidayPetMonth.set(today.get(Calendar.MONTH) == 0 ? 2 : 1);
        use(pet);
        assertTrue(sounds(level()).contains(ModSoundEvents.raspberry.get()));
        assertEquals("It is not the holiday season yet.", player().messages.get(0).getString());
    }

    @Test
    void creativeTabListsTheModsItems() {
        // The tab is found by its shown title, which must also equal the itemGroup translation for
        // TAB_NAME. Its list must hold exactly the registered items, in getEntries order.
        CreativeModeTab tab = CreativeModeTab.f_40748_.stream().filter(t -> t.m_40788_().getString().equals("VelviRo")).findFirst().get();
        assertEquals(Component.m_237115_("itemGroup." + ModSetup.TAB_NAME).getString(), tab.m_40788_().getString());
        NonNullList<ItemStack> listed = NonNullList.m_122779_();
        tab.m_6151_(listed);
        assertEquals(VelviRo.ITEMS.getEntries().stream().map(RegistryObject::get).toList(), listed.stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void solsticeSwordTakesDurabilityAndDamageFromItsTier() {
        // The sword's damage is 3 above the tier's m_6631_, so a change to the tier moves the
        // sword with it.
        SwordItem sword = (SwordItem) VelviRo.SOLSTICE_SWORD.get();
        assertEquals(333, sword.m_41462_());
        assertEquals(3 + ModItemTier.SOLSTICE_TOOL.m_6631_(), sword.m_43299_());
        assertTrue(ModItemTier.SOLSTICE_TOOL.m_6282_().test(new ItemStack(Items.f_42586_)));
    }

    @Test
    void candyCaneAndHolidayCookieCanBeEaten() {
        // The value starts at 10 and must end at 14, so the two foods give 4 between them. Each
        // use returns CONSUME and finishing takes one from the stack of 2.
        player().m_36324_().m_38705_(10);
        for (RegistryObject<Item> food : List.of(VelviRo.CANDY_CANE, VelviRo.HOLIDAY_COOKIE)) {
            ItemStack stack = give(0, food, 2);
            assertEquals(InteractionResult.CONSUME, use(stack));
            stack.m_41671_(level(), player());
            assertEquals(1, stack.m_41613_());
        }
        assertEquals(14, player().m_36324_().m_38702_());
    }

    /**
     * Reads a fresh stack's lines as plain strings, so formatting stays in as section-sign codes.
     */
    private static List<String> tooltip(RegistryObject<Item> item) {
        return new ItemStack(item.get()).m_41651_(player(), null).stream().map(Component::getString).toList();
    }

    @Test
    void tooltipsComeOutInEnglish() {
        // Codes follow ChatFormatting: a is green, 2 dark green, 8 dark gray, 7 gray, 6 gold and 4
        // dark red.
        assertEquals(List.of("Ender Chest Pet", "§aOpen§2 [§8Right-Click§2]", "§7Favorite Food: Ender Nugget", "§6Utility Pet"), tooltip(VelviRo.PET_ENDER_CHEST));
        assertEquals("§aA sweet striped treat.", tooltip(VelviRo.CANDY_CANE).get(2));
        assertEquals("§aFreshly baked for the holidays.", tooltip(VelviRo.HOLIDAY_COOKIE).get(2));
        assertEquals("§aOpen§2 [§8Right-Click§2]", tooltip(VelviRo.FEED_BAG).get(1));
        assertTrue(tooltip(VelviRo.PET_MICKERSON).contains("§7Favorite Food: Diamond Nugget"));
        assertTrue(tooltip(VelviRo.PET_MAGMA_CUBE).contains("§7Favorite Food: Magma Cream"));

        // The favourite-food line follows petsEatWholeItems: it names the nugget by default and
        // the whole item when the option is on.
        VelviRoConfig.petsEatWholeItems.set(true);
        assertTrue(tooltip(VelviRo.PET_MICKERSON).contains("§7Favorite Food: Diamond"));
        assertTrue(tooltip(VelviRo.PET_MAGMA_CUBE).contains("§7Favorite Food: Magma Block"));

        List.of(VelviRoConfig.disableEnderChest, VelviRoConfig.disableMagmaCube, VelviRoConfig.disableMickerson, VelviRoConfig.disableMishumaaSaba,
                VelviRoConfig.disableSatedChest).forEach(option -> option.set(true));
        // With every pet disabled, each tooltip ends in the dark red Disabled line, and the pet id
        // labels any failure.
        for (RegistryObject<Item> pet : List.of(VelviRo.PET_ENDER_CHEST, VelviRo.PET_MAGMA_CUBE, VelviRo.PET_MICKERSON, VelviRo.PET_MISHUMAA_SABA, VelviRo.PET_SATED_CHEST)) {
            List<String> lines = tooltip(pet);
            assertEquals("§4Disabled", lines.get(lines.size() - 1), pet.getId().toString());
        }
    }
}
