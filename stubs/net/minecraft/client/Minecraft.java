// Stand-in for Minecraft 1.19.2: a tick runs the server, syncs its player's inventory and open menu to the client through share tags, then ticks the client.
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    public final KeyboardHandler f_91068_ = new KeyboardHandler(this);
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final EntityModelSet entityModels = new EntityModelSet();
    public Map<EntityType<?>, EntityRenderer<?>> entityRenderers;
    private IntegratedServer server;

    public static Minecraft m_91087_() { return INSTANCE; }

    public IntegratedServer m_91092_() { return server; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        // Uses a fixed size; the game passes its window's scaled size.
        if (screen != null) screen.m_6575_(this, 427, 240);
    }

    public void startWorld() {
        server = new IntegratedServer();
        f_91080_ = null;
        respawnLocalPlayer();
    }

    public void respawnLocalPlayer() {
        f_91073_ = new ClientLevel();
        f_91074_ = new LocalPlayer(f_91073_);
        syncFromServer();
    }

    public void m_91398_() {
        server.tick();
        syncFromServer();
        f_91074_.m_8119_();
        f_91073_.tickEntities();
    }

    public void syncFromServer() {
        Inventory from = server.player.m_150109_(), to = f_91074_.m_150109_();
        for (int i = 0; i < from.m_6643_(); i++) to.m_6836_(i, clientCopy(from.m_8020_(i)));
        to.f_35977_ = from.f_35977_;
        // Only creative or survival reach the client here, while the game syncs the exact game
        // mode.
        f_91074_.setGameType(server.player.m_7500_() ? net.minecraft.world.level.GameType.CREATIVE : net.minecraft.world.level.GameType.SURVIVAL);
        f_91074_.m_6034_(server.player.m_20185_(), server.player.m_20186_(), server.player.m_20189_());
        syncMenu();
    }

    // The open menu's slot contents, as the game sends them on opening and after each tick.
    public void syncMenu() {
        AbstractContainerMenu menu = server.player.f_36096_, clientMenu = f_91074_.f_36096_;
        if (menu == null || clientMenu == null || menu.f_38840_ != clientMenu.f_38840_) return;
        for (int i = 0; i < menu.f_38839_.size(); i++) clientMenu.m_38853_(i).m_5852_(clientCopy(menu.m_38853_(i).m_7993_()));
    }

    private static ItemStack clientCopy(ItemStack stack) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        ItemStack copy = new ItemStack(stack.m_41720_(), stack.m_41613_());
        CompoundTag shareTag = stack.getShareTag();
        copy.readShareTag(shareTag == null ? null : shareTag.m_6426_());
        return copy;
    }
}
