/*
 * On client setup, binds each menu type registered in ModMenus to the screen constructor that
 * displays it, so an opened menu of that type shows with the matching screen.
 */
package com.velviro.init;

import com.velviro.screens.ChestScreen;
import com.velviro.screens.DoubleChestScreen;
import com.velviro.screens.FeedBagScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "velviro", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModScreens {
	@SubscribeEvent
	public static void init(final FMLClientSetupEvent event) {
		// enqueueWork runs these bindings on the main thread after the parallel setup phase, not
		// on a setup worker thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ModMenus.CHEST_MENU.get(), ChestScreen::new);
			MenuScreens.m_96206_(ModMenus.DOUBLE_CHEST_MENU.get(), DoubleChestScreen::new);
			MenuScreens.m_96206_(ModMenus.FEED_BAG_MENU.get(), FeedBagScreen::new);
		});
	}
}
