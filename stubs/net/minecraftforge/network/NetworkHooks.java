// Stand-in for Forge 43: opens the server menu, then on the paired client the menu from its type's factory, with the server menu's slots, and its screen.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    /**
     * The extra data has no size limit and no container-open event is posted, unlike Forge.
     */
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
        int id = player.m_9217_();
        AbstractContainerMenu menu = containerSupplier.m_7208_(id, player.m_150109_(), player);
        player.f_36096_ = menu;
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.syncFromServer();
        MenuScreens.getScreenFactory(menu.m_6772_()).ifPresent(factory -> {
            AbstractContainerMenu clientMenu = menu.m_6772_().create(id, minecraft.f_91074_.m_150109_(), extraData);
            minecraft.f_91074_.f_36096_ = clientMenu;
            minecraft.syncMenu();
            minecraft.m_91152_(factory.m_96214_(clientMenu, minecraft.f_91074_.m_150109_(), containerSupplier.m_5446_()));
        });
    }
}
