package com.velviro.init;

import com.velviro.container.ChestContainerMenu;
import com.velviro.container.DoubleChestContainerMenu;
import com.velviro.container.FeedBagContainerMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * REGISTRY must be attached to the mod event bus, or none of these menu types will exist.
 */
public class ModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister
			.create(ForgeRegistries.MENU_TYPES, "velviro");
	
	/**
	 * IForgeMenuType.create expects constructors that also take the extra data buffer sent when
	 * the menu opens. The quoted names are registry ids under "velviro", so renaming them
	 * changes the ids.
	 */
	public static final RegistryObject<MenuType<ChestContainerMenu>> CHEST_MENU = REGISTRY.register("chest_screen",
			() -> IForgeMenuType.create(ChestContainerMenu::new));
	public static final RegistryObject<MenuType<DoubleChestContainerMenu>> DOUBLE_CHEST_MENU = REGISTRY.register("double_chest_screen",
			() -> IForgeMenuType.create(DoubleChestContainerMenu::new));
	public static final RegistryObject<MenuType<FeedBagContainerMenu>> FEED_BAG_MENU = REGISTRY.register("feed_bag_screen",
			() -> IForgeMenuType.create(FeedBagContainerMenu::new));
}
