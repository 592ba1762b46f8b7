// Stand-in for Minecraft 1.19.2: stats awarded and messages sent are recorded.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final PlayerEnderChestContainer enderChestInventory = new PlayerEnderChestContainer();
    private final FoodData foodData = new FoodData();
    protected GameType gameType = GameType.SURVIVAL;
    public AbstractContainerMenu f_36096_;
    public final Map<ResourceLocation, Integer> stats = new HashMap<>();
    public final List<Component> messages = new ArrayList<>();

    protected Player(Level level) { super(EntityType.f_20532_, level); }

    /**
     * Speed stays 0.7; Minecraft gives players 0.1.
     */
    public static AttributeSupplier.Builder m_36340_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D); }

    public Inventory m_150109_() { return inventory; }

    public PlayerEnderChestContainer m_36327_() { return enderChestInventory; }

    public FoodData m_36324_() { return foodData; }

    public boolean m_7500_() { return gameType == GameType.CREATIVE; }

    public boolean m_36391_(boolean canAlwaysEat) { return canAlwaysEat || m_7500_() || foodData.m_38721_(); }

    public OptionalInt m_5893_(MenuProvider provider) { return OptionalInt.empty(); }

    public void m_36220_(ResourceLocation stat) { stats.merge(stat, 1, Integer::sum); }

    public void m_213846_(Component message) { messages.add(message); }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0); }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else inventory.f_35976_.set(0, stack);
    }

    /**
     * No throw motion or pickup delay, unlike Minecraft.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        f_19853_.m_7967_(item);
        return item;
    }

    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        foodData.m_38707_(food.m_38744_(), food.m_38745_());
        if (!m_7500_()) stack.m_41774_(1);
        return stack;
    }

    @Override
    protected void m_5907_(DamageSource source) { inventory.m_36071_(); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        inventory.m_36068_();
    }
}
