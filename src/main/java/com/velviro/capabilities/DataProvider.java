/*
 * Exposes one PlayerData per holder through Forge's capability system and round-trips it through
 * NBT. getCapability hands out the single shared LazyOptional only when asked for CAPS. Saving and
 * loading delegate to PlayerData's own methods, which work on a compound tag.
 */
package com.velviro.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds one PlayerData per player, attached by CapabilityEvents, and saves it with the player.
 */
public class DataProvider implements ICapabilitySerializable<CompoundTag>
{
	/**
	 * CapabilityManager fills CAPS in once the capability is registered; the anonymous token
	 * subclass carries the PlayerData type.
	 */
	public static final Capability<PlayerData> CAPS = CapabilityManager.get(new CapabilityToken<>() {});

	private final PlayerData data = new PlayerData();
	/**
	 * One LazyOptional wraps the single data instance, so every caller gets the same PlayerData.
	 */
	private final LazyOptional<PlayerData> optional = LazyOptional.of(() -> data);

	@Override
	public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side)
	{
		// Any other capability yields an empty optional; the side argument is ignored.
		return cap == CAPS ? optional.cast() : LazyOptional.empty();
	}

	@Override
	public CompoundTag serializeNBT()
	{
		CompoundTag compound = new CompoundTag();
		data.saveNBTData(compound);
		return compound;
	}

	@Override
	public void deserializeNBT(CompoundTag compound)
	{
		data.loadNBTData(compound);
	}
}
