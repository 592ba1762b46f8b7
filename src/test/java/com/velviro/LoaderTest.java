/*
 * Checks that loading the mod fills its registers with the expected counts of items, entity types
 * and sounds, and that each entry resolves. It also checks that the naming key is the only key
 * mapping, that the eight pet mob types have default attributes and that the three container menus
 * have screen factories. Finally it checks that the renderer count matches the entity types and
 * that the player-data capability is registered.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velviro.capabilities.DataProvider;
import com.velviro.init.ModKeys;
import com.velviro.init.ModMenus;
import com.velviro.init.ModSoundEvents;
import com.velviro.screens.ChestScreen;
import com.velviro.screens.DoubleChestScreen;
import com.velviro.screens.FeedBagScreen;

import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoaderTest extends LoadedMod {
    @Test
    void loadingRegistersTheModsContent() {
        assertTrue(ModList.get().getModContainerById("velviro").get().getMod() instanceof VelviRo);
        assertEquals(19, VelviRo.ITEMS.getEntries().size());
        // Resolving each entry makes the test fail on any entry whose supplier throws, not only on
        // a wrong count.
        VelviRo.ITEMS.getEntries().forEach(RegistryObject::get);
        assertEquals(11, VelviRo.ENTITY_TYPES.getEntries().size());
        VelviRo.ENTITY_TYPES.getEntries().forEach(RegistryObject::get);
        assertEquals(8, ModSoundEvents.REGISTRY.getEntries().size());
        ModSoundEvents.REGISTRY.getEntries().forEach(RegistryObject::get);
        // List equality: exactly one key mapping must be registered, and it must be the naming
        // key.
        assertEquals(List.of(ModKeys.NAMING_KEY), minecraft.keyMappings);

        List<RegistryObject<? extends EntityType<?>>> mobs = List.of(VelviRo.SIAMESE_ENTITY, VelviRo.BILL_GATES_ENTITY, VelviRo.STEVE_BALLMER_ENTITY,
                VelviRo.SATYA_NADELLA_ENTITY, VelviRo.ANVIL_PET_ENTITY, VelviRo.BED_PET_ENTITY, VelviRo.MINI_QB_ENTITY, VelviRo.MINI_QE_ENTITY);
        // The registry id is the failure message, naming the mob that has no attributes.
        mobs.forEach(mob -> assertTrue(DefaultAttributes.m_22301_(mob.get()), mob.getId().toString()));
        // Eleven renderers to match the eleven entity types counted above, not just the eight mobs
        // listed here.
        assertEquals(11, minecraft.entityRenderers.size());

        Map<RegistryObject<? extends MenuType<?>>, Class<?>> screens = Map.of(ModMenus.CHEST_MENU, ChestScreen.class,
                ModMenus.DOUBLE_CHEST_MENU, DoubleChestScreen.class, ModMenus.FEED_BAG_MENU, FeedBagScreen.class);
        // A missing factory is reported under the expected screen class's simple name.
        screens.forEach((menu, screen) -> assertTrue(MenuScreens.getScreenFactory(menu.get()).isPresent(), screen.getSimpleName()));

        assertTrue(DataProvider.CAPS.isRegistered());
    }
}
