// Stand-in for Forge 43.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundTag> {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    /**
     * No slot check or onContentsChanged call here, unlike Forge.
     */
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }

    public int getSlotLimit(int slot) { return 64; }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        if (amount == 0 || existing.m_41619_()) return ItemStack.f_41583_;
        if (simulate) {
            ItemStack copy = existing.m_41777_();
            copy.m_41764_(Math.min(amount, existing.m_41613_()));
            return copy;
        }
        ItemStack taken = existing.m_41620_(amount);
        if (existing.m_41619_()) stacks.set(slot, ItemStack.f_41583_);
        return taken;
    }

    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).m_41619_()) continue;
            CompoundTag item = new CompoundTag();
            item.m_128405_("Slot", i);
            // Items are written by numeric id with an int count, where Forge writes ItemStack.save
            // output, with a registry name and a byte count.
            item.m_128405_("id", Item.m_41393_(stacks.get(i).m_41720_()));
            item.m_128405_("Count", stacks.get(i).m_41613_());
            if (stacks.get(i).m_41783_() != null) item.m_128365_("tag", stacks.get(i).m_41783_().m_6426_());
            items.add(item);
        }
        CompoundTag nbt = new CompoundTag();
        nbt.m_128365_("Items", items);
        nbt.m_128405_("Size", stacks.size());
        return nbt;
    }

    public void deserializeNBT(CompoundTag nbt) {
        stacks = NonNullList.m_122780_(nbt.m_128441_("Size") ? nbt.m_128451_("Size") : stacks.size(), ItemStack.f_41583_);
        ListTag items = nbt.m_128437_("Items", 10);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag item = items.m_128728_(i);
            ItemStack stack = new ItemStack(Item.m_41445_(item.m_128451_("id")), item.m_128451_("Count"));
            if (item.m_128441_("tag")) stack.m_41751_(item.m_128469_("tag"));
            // The slot is not range-checked, unlike Forge, which skips slots outside the size.
            stacks.set(item.m_128451_("Slot"), stack);
        }
    }
}
