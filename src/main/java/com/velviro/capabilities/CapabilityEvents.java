/*
 * Keeps per-player capability data across death and respawn, and uses it to give back the
 * inventory when a PET_GRAVE is in the hotbar. onAttachCapabilitiesPlayer adds a DataProvider to
 * players under "velviro:ip_data", and onRegisterCapabilities registers PlayerData. On death,
 * onPlayerDeath turns slots 0 to 35 into a ListTag of ItemID, Slot, Count and tag entries, empties
 * those slots and sets the restore flag to 1. onPlayerCloned then copies the capability values
 * from the dead player to the new one and, when the flag is 1, rebuilds those stacks in the
 * clone's inventory and sets the flag back to 0. The save must therefore come before the clone for
 * anything to be restored.
 */
package com.velviro.capabilities;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.velviro.helper.ItemHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class CapabilityEvents
{

	/**
	 * Using AttachCapabilitiesEvent to attach our DataProvider to players
	 */
	public static void onAttachCapabilitiesPlayer(AttachCapabilitiesEvent<Entity> event)
	{
		// AttachCapabilitiesEvent<Entity> is raised for entities of every kind, so returning early
		// here keeps the provider on players alone.
		if (!(event.getObject() instanceof Player))
			return;

		// Adding the provider only when CAPS is absent keeps a second attach for the same object
		// from registering a duplicate "velviro:ip_data" key.
		if (!event.getObject().getCapability(DataProvider.CAPS).isPresent())
			event.addCapability(new ResourceLocation("velviro", "ip_data"), new DataProvider());
	}

	/**
	 * Using RegisterCapabilitiesEvent to register classness of our capability in order for later use
	 */
	public static void onRegisterCapabilities(RegisterCapabilitiesEvent event)
	{
		// Forge needs a capability type registered through this event before capability lookups
		// for it can resolve.
		event.register(PlayerData.class);
	}

	/**
	 * Using LivingDeathEvent to save the copy of the inventory that onPlayerCloned restores, when a
	 * PET_GRAVE sits in the hotbar. The saved slots are emptied so they do not also drop.
	 */
	public static void onPlayerDeath(LivingDeathEvent event)
	{
		if (!(event.getEntity() instanceof Player player))
			return;

		Inventory inventory = player.m_150109_();
		boolean graveCheck = false;
		// Only hotbar indices 0 to ItemHelper.getHotbarSize() - 1 are checked, so a grave
		// elsewhere in the inventory does not trigger the save. The loop keeps running after a
		// match, which does not change the result.
		for (int i = 0; i < ItemHelper.getHotbarSize(); i++)
		{
			if (inventory.m_8020_(i).m_41720_() == VelviRo.PET_GRAVE.get())
				graveCheck = true;
		}
		if (!graveCheck)
			return;

		// If the capability is absent the lambda never runs, so nothing is saved and no slot is
		// emptied.
		player.getCapability(DataProvider.CAPS).ifPresent(props -> {
			ListTag taglist = new ListTag();

			// Same keys as the restore below reads; the share tag carries chest and bag contents.
			for (int slot = 0; slot < 36; slot++)
			{
				ItemStack itemStack = inventory.m_8020_(slot);
				// Empty slots add no entry, so the list size equals the number of occupied slots
				// among 0 to 35.
				if (itemStack.m_41619_())
					continue;

				CompoundTag compoundTag = new CompoundTag();
				compoundTag.m_128405_("ItemID", Item.m_41393_(itemStack.m_41720_()));
				// Slot and count are cast to byte, and the restore masks them with & 255. A slot
				// of 35 therefore comes back as 35, and a count of 200 is stored as -56 and read
				// back as 200.
				compoundTag.m_128344_("Slot", (byte) slot);
				compoundTag.m_128344_("Count", (byte) itemStack.m_41613_());
				CompoundTag shareTag = itemStack.getShareTag();
				if (shareTag != null)
					compoundTag.m_128365_("tag", shareTag.m_6426_());
				taglist.add(compoundTag);
				inventory.m_6836_(slot, ItemStack.f_41583_);
			}

			props.setGraveItems(taglist);
			// 1 marks a pending restore, and onPlayerCloned acts only on this value.
			props.setRestoreItems(1);
		});
	}

	/**
	 * Using PlayerEvent.Clone to transfer capability data from the original player
	 */
	public static void onPlayerCloned(PlayerEvent.Clone event)
	{
		// Only clones caused by death copy state; other clones are left alone by this handler.
		if (event.isWasDeath())
		{
			// Reviving lets getCapability return the dead player's data, so the outer ifPresent
			// can run.
			event.getOriginal().reviveCaps();
			event.getOriginal().getCapability(DataProvider.CAPS).ifPresent(propsOrig -> {
				event.getEntity().getCapability(DataProvider.CAPS).ifPresent(propsClone -> {
					final Player original = event.getOriginal();
					final Player clone = event.getEntity();

					// Values are copied one setter at a time, so a new capability value survives
					// death only if a line for it is added here.
					propsClone.setShield(propsOrig.getShield());
					propsClone.setPowerup(propsOrig.getPowerup());
					propsClone.setRapidshot(propsOrig.getRapidshot());
					propsClone.setSlot(propsOrig.getSlot());
					propsClone.setDamage(propsOrig.getDamage());
					propsClone.setName(propsOrig.getName());
					propsClone.setBiomeToSend(propsOrig.getBiomeToSend());
					propsClone.setTime(propsOrig.getTime());
					propsClone.setMultiplier(propsOrig.getMultiplier());
					propsClone.setKeyInput(propsOrig.getKeyInput());

					// saved copy of all items in inventory prior to player death
					propsClone.setGraveItems(propsOrig.getGraveItems());
					// Copying the flag along with the list lets the check below see a restore that
					// onPlayerDeath recorded on the original.
					propsClone.setRestoreItems(propsOrig.getRestoreItems());

					// stored gift effects
					propsClone.setGift1(propsOrig.getGift1());
					propsClone.setGift2(propsOrig.getGift2());
					propsClone.setGift3(propsOrig.getGift3());
					propsClone.setGift4(propsOrig.getGift4());
					propsClone.setGift5(propsOrig.getGift5());
					propsClone.setGift6(propsOrig.getGift6());
					propsClone.setGift7(propsOrig.getGift7());
					propsClone.setGift8(propsOrig.getGift8());
					propsClone.setGift9(propsOrig.getGift9());
					propsClone.setGift10(propsOrig.getGift10());
					propsClone.setGift11(propsOrig.getGift11());
					propsClone.setGift12(propsOrig.getGift12());

					// stored holiday effects
					propsClone.setHoliday1(propsOrig.getHoliday1());
					propsClone.setHoliday2(propsOrig.getHoliday2());
					propsClone.setHoliday3(propsOrig.getHoliday3());
					propsClone.setHoliday4(propsOrig.getHoliday4());
					propsClone.setHoliday5(propsOrig.getHoliday5());
					propsClone.setHoliday6(propsOrig.getHoliday6());
					propsClone.setHoliday7(propsOrig.getHoliday7());
					propsClone.setHoliday8(propsOrig.getHoliday8());
					propsClone.setHoliday9(propsOrig.getHoliday9());
					propsClone.setHoliday10(propsOrig.getHoliday10());
					propsClone.setHoliday11(propsOrig.getHoliday11());
					propsClone.setHoliday12(propsOrig.getHoliday12());

					// copy grave items and reverse revival item setting
					if (propsClone.getRestoreItems() == 1)
					{
						ListTag taglist = propsClone.getGraveItems();
						boolean graveCheck = false;

						// In this first pass, the restore goes ahead only if the saved list holds
						// a PET_GRAVE whose saved slot lies in the hotbar range, matching the test
						// onPlayerDeath made before saving.
						for (int j = 0; j < taglist.size(); ++j)
						{
							CompoundTag compoundTag = taglist.m_128728_(j);
							Item item = Item.m_41445_(compoundTag.m_128451_("ItemID"));

							// Masking with & 255 turns the stored signed byte back into 0 to 255.
							int slot = compoundTag.m_128445_("Slot") & 255;

							if (item == VelviRo.PET_GRAVE.get() && slot >= 0
									&& slot < ItemHelper.getHotbarSize())
							{
								graveCheck = true;
							}
						}

						if (graveCheck)
						{
							for (int j = 0; j < taglist.size(); ++j)
							{
								CompoundTag compoundTag = taglist.m_128728_(j);
								int slot = compoundTag.m_128445_("Slot") & 255;
								int count = compoundTag.m_128445_("Count") & 255;
								Item item = Item.m_41445_(compoundTag.m_128451_("ItemID"));

								// This reads back the "tag" compound that was copied from the
								// share tag at death.
								CompoundTag compoundTag2 = compoundTag.m_128469_("tag");
								ItemStack itemStack = new ItemStack(item, count);

								if (!compoundTag2.m_128456_())
								{
									itemStack.m_41751_(compoundTag2);

									// For these five item types the same compound is also passed
									// to readShareTag, which puts their stored contents back onto
									// the stack.
									if (itemStack.m_41720_() == VelviRo.PET_CHEST.get()
											|| itemStack.m_41720_() == VelviRo.PET_DOUBLE_CHEST.get()
											|| itemStack.m_41720_() == VelviRo.PET_SATED_CHEST.get()
											|| itemStack.m_41720_() == VelviRo.PET_SATED_DOUBLE_CHEST.get()
											|| itemStack.m_41720_() == VelviRo.FEED_BAG.get())
									{
										itemStack.readShareTag(compoundTag2);
									}
								}

								// Entries outside 0 to 35 are skipped, and each saved entry
								// replaces whatever the clone already holds in that slot.
								if (slot >= 0 && slot < 36)
								{
									clone.m_150109_().m_6836_(slot, itemStack);

									if (item == VelviRo.PET_GRAVE.get())
									{
										ItemStack itemChk = clone.m_150109_().m_8020_(slot);

										// A restored grave whose m_41773_ value is 0 is raised to
										// 1, but only when petsMustEat is on and the original
										// player's m_7500_ is false.
										if (itemChk.m_41773_() == 0 && !original.m_7500_() && VelviRoConfig.petsMustEat.get())
										{
											itemChk.m_41721_(itemChk.m_41773_() + 1);
										}
									}
								}
							}
						}

						// The flag is cleared whether or not a grave was found, so a saved list is
						// acted on at most once. A later death without a grave in the hotbar
						// returns early in onPlayerDeath and leaves the flag at 0.
						propsClone.setRestoreItems(0);
					}
				});
			});
			// The original's capabilities were revived only for the copy above.
			event.getOriginal().invalidateCaps();
		}
	}

}
