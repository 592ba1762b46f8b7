/*
 * Defines a single tool tier whose stats are fixed in its one constant and returned unchanged
 * through the Tier getters. The repair ingredient is built lazily from a supplier.
 */
package com.velviro.init;

import java.util.function.Supplier;

import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModItemTier implements Tier {

    /**
     * The arguments follow the constructor order: level 33, durability 333, speed 33.0, damage
     * 11.0, enchantability 33, then the repair ingredient supplier.
     */
    SOLSTICE_TOOL(33,333,33.0f,11.0f, 33, () -> Ingredient.m_43929_(Items.f_42586_));

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    private final LazyLoadedValue<Ingredient> repairIngredient;

    private ModItemTier(int level, int durability, float speed, float damage, int enchantability, Supplier<Ingredient> repair){
        this.level = level;
        this.uses = durability;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantability;
        // Wrapping the supplier defers building the Ingredient until it is first requested,
        // instead of building it while the enum initialises.
        this.repairIngredient = new LazyLoadedValue<>(repair);
    }
    
    @Override
    public int m_6609_() {
        return this.uses;
    }

    @Override
    public float m_6624_() {
        return this.speed;
    }

    @Override
    public float m_6631_() {
        return this.damage;
    }

    @Override
    public int m_6604_() {
        return this.level;
    }

    @Override
    public int m_6601_() {
        return this.enchantmentValue;
    }

    @Override
    public Ingredient m_6282_() {
        return this.repairIngredient.m_13971_();
    }
    
}
