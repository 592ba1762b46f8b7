/*
 * An Item subclass adding no behavior; properties pass straight to Item.
 */
package com.velviro.items;

import net.minecraft.world.item.Item;

public class bananaItem extends Item {
    public bananaItem(Properties properties){
        super(properties);
    }
}
