// Stand-in for Forge 43.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.level.*;

public class FakePlayer extends ServerPlayer {
    /**
     * The profile is ignored here, unlike Forge.
     */
    public FakePlayer(ServerLevel level, GameProfile name) { super(level); }
}
