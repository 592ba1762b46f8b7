/*
 * An Item subclass with no added behavior; its constructor only forwards properties.
 */
package com.velviro.items;

import net.minecraft.world.item.Item;

public class blueScreenofDeath extends Item {

    public blueScreenofDeath(Properties properties){
        super(properties);
    }

}
