// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    public Level f_19853_;
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    public float f_19789_;
    private final EntityType<?> type;
    private double x, y, z;
    private float xRot, yRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private int remainingFireTicks;
    private Entity.RemovalReason removalReason;
    private List<ICapabilityProvider> capabilities = List.of();
    private boolean capsValid = true;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities = event.getCapabilities();
    }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    /**
     * Always 0.85 of the type height; Minecraft's players override this to 1.62, not 1.53.
     */
    public double m_20188_() { return y + m_20206_() * 0.85; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }

    public BlockPos m_20183_() { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }

    public float m_20205_() { return type.m_20678_(); }

    public float m_20206_() { return type.m_20679_(); }

    public float m_146909_() { return xRot; }

    public float m_146908_() { return yRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    /**
     * Fire immunity is ignored, unlike Minecraft.
     */
    public boolean m_6060_() { return remainingFireTicks > 0; }

    public void m_20095_() { remainingFireTicks = 0; }

    /**
     * Only counts fire down; Minecraft also deals burn damage.
     */
    public void m_8119_() {
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public void m_146870_() { m_142687_(Entity.RemovalReason.DISCARDED); }

    public void m_142687_(Entity.RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        invalidateCaps();
    }

    public boolean m_213877_() { return removalReason != null; }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (capsValid) {
            for (ICapabilityProvider provider : capabilities) {
                LazyOptional<T> found = provider.getCapability(cap, side);
                if (found.isPresent()) return found;
            }
        }
        return LazyOptional.empty();
    }

    public void invalidateCaps() { capsValid = false; }

    public void reviveCaps() { capsValid = true; }

    public CompoundTag getPersistentData() { return persistentData; }

    public enum RemovalReason { KILLED, DISCARDED, CHANGED_DIMENSION }
}
