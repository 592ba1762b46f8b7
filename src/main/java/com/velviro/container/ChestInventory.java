/*
 * Gives an item stack a fixed-size ItemStackHandler, reached by other code as the ITEM_HANDLER
 * capability and written to and read from NBT with the stack. Subclasses pick the slot count by
 * calling the sized constructor.
 */
package com.velviro.container;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The inventory a chest pet carries on its stack: 27 slots unless another size is given. It is
 * saved with the stack.
 */
public class ChestInventory implements ICapabilitySerializable<CompoundTag> {
    private final ItemStackHandler inventory;
    private final LazyOptional<IItemHandler> optional;

    public ChestInventory() {
        this(27);
    }

    public ChestInventory(int size) {
        this.inventory = new ItemStackHandler(size);
        // Built once, so every getCapability call shares the same handler.
        this.optional = LazyOptional.of(() -> inventory);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only the item handler capability is exposed; the side argument is not consulted.
        return cap == ForgeCapabilities.ITEM_HANDLER ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        return inventory.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // ItemStackHandler restores its saved size along with its stacks, so a tag written with
        // another slot count changes this inventory's size.
        inventory.deserializeNBT(nbt);
    }
}
