/*
 * Declares the common config under a "pets" section. It holds a meal-timing factor, the holiday
 * month, hunger switches, per-pet disable flags and a machine-use flag. Every value is defined on
 * one builder between push and pop, and SPEC is built from it last.
 */
package com.velviro.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common config, registered by VelviRo. Values are read with get() each time they are used.
 */
public class VelviRoConfig {
    /**
     * push opens the "pets" section; every define below lands in it until pop.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder().push("pets");

    /**
     * The range admits 0, so code reading this value must handle the stopping case; the default is
     * 1.
     */
    public static final ForgeConfigSpec.IntValue petEatTimerFactor = BUILDER
            .comment("Scales the ticks between a pet's meals; 0 stops the hungry pets' ticking.")
            .defineInRange("petEatTimerFactor", 1, 0, 100);
    public static final ForgeConfigSpec.IntValue holidayPetMonth = BUILDER
            .comment("Month (1-12) in which the holiday pet hands out gifts.")
            .defineInRange("holidayPetMonth", 12, 1, 12);
    public static final ForgeConfigSpec.BooleanValue petsMustEat = BUILDER
            .comment("Pets go hungry and must eat to work.")
            .define("petsMustEat", true);
    public static final ForgeConfigSpec.BooleanValue petsEatWholeItems = BUILDER
            .comment("Pets eat whole items instead of nuggets.")
            .define("petsEatWholeItems", false);
    /**
     * The disable flags carry no description in the config file. Each defaults to false, so by
     * default no pet is disabled.
     */
    public static final ForgeConfigSpec.BooleanValue disableEnderChest = BUILDER.define("disableEnderChest", false);
    public static final ForgeConfigSpec.BooleanValue disableMagmaCube = BUILDER.define("disableMagmaCube", false);
    public static final ForgeConfigSpec.BooleanValue disableMickerson = BUILDER.define("disableMickerson", false);
    public static final ForgeConfigSpec.BooleanValue disableMishumaaSaba = BUILDER.define("disableMishumaaSaba", false);
    public static final ForgeConfigSpec.BooleanValue disableSatedChest = BUILDER.define("disableSatedChest", false);
    public static final ForgeConfigSpec.BooleanValue disableRightClickMachines = BUILDER
            .comment("Fake players (machines) cannot use the pets.")
            .define("disableRightClickMachines", false);

    /**
     * SPEC must be built after every value above is defined, which static field order guarantees.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.pop().build();
}
