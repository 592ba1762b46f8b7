/*
 * Runs the mod's mobs and thrown items in a live world. Each pet mob spawns at the expected full
 * health and has a renderer whose texture file exists on the classpath. Fruit projectiles damage a
 * mob they hit, and one that hits a block plays only the hit sound. A thrown pet banana returns to
 * the slot or hand it left, falls back to a free slot or a dropped item, and gives nothing back to
 * a creative player.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velviro.entities.AppleEntity;
import com.velviro.entities.BananaEntity;
import com.velviro.entities.GoldenAppleEntity;
import com.velviro.entities.SiamesePetEntity;
import com.velviro.init.ModSoundEvents;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class MobsProjectilesTest extends LoadedMod {
    @Test
    void eachMobSpawnsWithItsAttributesAndHasARenderer() {
        // Maximum health per mob type, 10 or 20. A fresh mob starts full, so current and maximum
        // health must both equal it.
        Map<Supplier<? extends EntityType<? extends Mob>>, Float> health = Map.of(VelviRo.SIAMESE_ENTITY, 10F, VelviRo.BILL_GATES_ENTITY, 20F,
                VelviRo.STEVE_BALLMER_ENTITY, 20F, VelviRo.SATYA_NADELLA_ENTITY, 20F, VelviRo.ANVIL_PET_ENTITY, 20F, VelviRo.BED_PET_ENTITY, 10F,
                VelviRo.MINI_QB_ENTITY, 10F, VelviRo.MINI_QE_ENTITY, 10F);
        health.forEach((type, max) -> {
            Mob mob = type.get().m_20615_(level());
            assertEquals(max, mob.m_21223_());
            assertEquals(max, mob.m_21233_());
            @SuppressWarnings("unchecked")
            var renderer = (net.minecraft.client.renderer.entity.EntityRenderer<Mob>) minecraft.entityRenderers.get(type.get());
            var texture = renderer.m_5478_(mob);
            // A texture location resolves to /assets/<namespace>/<path> on the classpath, so a
            // null resource means the renderer names a file that is not there.
            assertNotNull(getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()), texture.toString());
        });
    }

    /**
     * Spawns at x 0.5, y 64 and the given z. Each target in a test gets its own z, 5 apart, so a
     * projectile meets only its own target.
     */
    private static <T extends LivingEntity> T spawn(Supplier<EntityType<T>> type, double z) {
        T mob = type.get().m_20615_(level());
        mob.m_6034_(0.5, 64, z);
        level().m_7967_(mob);
        return mob;
    }

    /** Thrown by the player from just in front of the target, flying along +z. */
    private static <T extends ThrowableItemProjectile> T throwAt(T projectile, double z) {
        // Starting 1.5 short of the target at height 64.3 and moving 1 per tick along +z, it must
        // hit something and be removed within 5 ticks.
        projectile.m_6034_(0.5, 64.3, z - 1.5);
        projectile.m_20256_(new Vec3(0, 0, 1));
        level().m_7967_(projectile);
        assertTrue(tickUntil(5, projectile::m_213877_), "removed on impact");
        return projectile;
    }

    @Test
    void fruitHitsHurtMobsAndGhastsMore() {
        SiamesePetEntity cat = spawn(VelviRo.SIAMESE_ENTITY, 5.5);
        // An apple takes the cat from 10 to 7 health, plays the hit sound and leaves 4 particles.
        throwAt(new AppleEntity(level(), player()), 5.5);
        assertEquals(7, cat.m_21223_());
        assertTrue(sounds(level()).contains(SoundEvents.f_12389_));
        assertEquals(4, level().particles.size());

        var ghast = spawn(() -> EntityType.f_20453_, 10.5);
        // One apple is enough to bring the ghast to 0 health.
        throwAt(new AppleEntity(level(), player()), 10.5);
        assertEquals(0, ghast.m_21223_());

        var bedPet = spawn(VelviRo.BED_PET_ENTITY, 15.5);
        // A golden apple also deals 3 damage, 10 to 7, and leaves the bed pet at y 64 - 0.6 - 0.8
        // = 62.6, checked to within 1e-5.
        throwAt(new GoldenAppleEntity(level(), player()), 15.5);
        assertEquals(7, bedPet.m_21223_());
        assertEquals(64 - 0.6 - 0.8, bedPet.m_20186_(), 1.0E-5);

        var billGates = spawn(VelviRo.BILL_GATES_ENTITY, 20.5);
        // A banana takes 10 of this mob's 20 health and plays the mod's splat sound.
        throwAt(new BananaEntity(level(), player()), 20.5);
        assertEquals(10, billGates.m_21223_());
        assertTrue(sounds(level()).contains(ModSoundEvents.splat.get()));
    }

    @Test
    void blockHitPlaysTheSoundWithoutDamage() {
        SiamesePetEntity cat = spawn(VelviRo.SIAMESE_ENTITY, 9.5);
        // The block at z 5 stands between the thrower and the cat at 9.5. The apple stops there,
        // the cat keeps all 10 health and the hit sound is the only sound recorded.
        level().m_46597_(new BlockPos(0, 64, 5), Blocks.f_50069_.m_49966_());
        throwAt(new AppleEntity(level(), player()), 5.5);
        assertEquals(10, cat.m_21223_());
        assertEquals(List.of(SoundEvents.f_12389_), sounds(level()));
    }

    private static BananaEntity throwPetBanana(InteractionHand hand) {
        // A block under the player at y 63 and a pitch of 90, looking straight down, make the
        // thrown banana land just below. The stack in the given hand is the one used.
        level().m_46597_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_());
        player().m_146926_(90);
        player().m_21120_(hand).m_41682_(level(), player(), hand);
        BananaEntity banana = (BananaEntity) level().entities.stream().filter(e -> e instanceof BananaEntity).findFirst().get();
        return banana;
    }

    private static void land(Entity banana) {
        // Removal within 10 ticks is taken as landing, after which the return to the player has
        // run.
        assertTrue(tickUntil(10, banana::m_213877_));
    }

    @Test
    void thrownPetBananaComesBackToItsSlot() {
        // The selected index must match the pet's slot, because the throw saves the selected index
        // for the return. The name and damage 1 check that both come back unchanged.
        player().m_150109_().f_35977_ = 3;
        ItemStack pet = give(3, VelviRo.PET_BANANA).m_41714_(Component.m_237113_("Bob"));
        pet.m_41721_(1);
        BananaEntity banana = throwPetBanana(InteractionHand.MAIN_HAND);
        // For a survival player the throw empties the slot until the pet comes back.
        assertTrue(player().m_150109_().m_8020_(3).m_41619_());
        land(banana);
        ItemStack back = player().m_150109_().m_8020_(3);
        assertEquals(VelviRo.PET_BANANA.get(), back.m_41720_());
        assertEquals("Bob", back.m_41786_().getString());
        assertEquals(1, back.m_41773_());
    }

    @Test
    void petBananaThrownFromTheOffHandComesBackThere() {
        player().m_21008_(InteractionHand.OFF_HAND, new ItemStack(VelviRo.PET_BANANA.get()));
        // The off hand is saved as the -100 marker, so the pet must reappear there and not in a
        // hotbar slot.
        land(throwPetBanana(InteractionHand.OFF_HAND));
        assertEquals(VelviRo.PET_BANANA.get(), player().m_21120_(InteractionHand.OFF_HAND).m_41720_());
    }

    @Test
    void petBananaGoesToTheFirstFreeSlotOrDropsWhenItsSlotIsTaken() {
        give(0, VelviRo.PET_BANANA);
        BananaEntity banana = throwPetBanana(InteractionHand.MAIN_HAND);
        // Slot 0 is filled while the banana is in flight, so the pet comes back in slot 1, the
        // first free one.
        give(0, () -> Items.f_42415_);
        land(banana);
        assertEquals(VelviRo.PET_BANANA.get(), player().m_150109_().m_8020_(1).m_41720_());

        player().m_150109_().f_35977_ = 1;
        banana = throwPetBanana(InteractionHand.MAIN_HAND);
        give(1, () -> Items.f_42415_);
        // A cat moved under the banana makes it land on a mob, and exactly one pet must still come
        // back.
        spawn(VelviRo.SIAMESE_ENTITY, 0.5).m_6034_(banana.m_20185_(), 63.0, banana.m_20189_());
        land(banana);
        assertEquals(1, player().m_150109_().f_35974_.stream().filter(stack -> stack.m_41720_() == VelviRo.PET_BANANA.get()).count(), "one pet back from a mob hit");

        give(1, VelviRo.PET_BANANA);
        player().m_150109_().f_35977_ = 1;
        banana = throwPetBanana(InteractionHand.MAIN_HAND);
        // With slot 0 already taken and slots 1 to 35 filled during flight, there is no free slot,
        // so the pet must turn up as an item entity in the world.
        for (int slot = 1; slot < 36; slot++) give(slot, () -> Items.f_42415_);
        land(banana);
        assertTrue(level().entities.stream().anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_41720_() == VelviRo.PET_BANANA.get()));
    }

    @Test
    void creativePlayerKeepsThePetAndGetsNothingBack() {
        player().m_143403_(GameType.CREATIVE);
        ItemStack pet = give(0, VelviRo.PET_BANANA);
        land(throwPetBanana(InteractionHand.MAIN_HAND));
        // The same stack object stays in slot 0 and no other slot gets a pet, so nothing was taken
        // or given back.
        assertTrue(pet == player().m_150109_().m_8020_(0));
        for (int slot = 1; slot < 36; slot++) assertTrue(player().m_150109_().m_8020_(slot).m_41619_());
    }
}
