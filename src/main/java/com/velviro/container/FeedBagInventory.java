package com.velviro.container;

/**
 * The feed bag's 18 slots; the hungry pets read exactly 18.
 */
public class FeedBagInventory extends ChestInventory {
    public FeedBagInventory() {
        // This must stay 2 x 9, since the feed bag menu builds exactly two rows of slots.
        super(18);
    }
}
