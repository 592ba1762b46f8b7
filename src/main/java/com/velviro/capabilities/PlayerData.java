/*
 * Stores one player's capability values and writes them to, or reads them from, a CompoundTag
 * under fixed string keys. Its fields, defaults and plain getter and setter pairs match Data;
 * saveNBTData and loadNBTData add persistence on top. CapabilityEvents registers this class as a
 * capability type. Every field except creaturespeed has a key in both NBT methods, so those values
 * survive a save followed by a load into another instance.
 */
package com.velviro.capabilities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public class PlayerData
{
	// player variables
	private int shield;
	private int rapidshot;
	private int powerup;
	private int slot;
	private int damage;
	private String name;
	private long time;
	private int multiplier;
	/**
	 * This is null on a new object, and saveNBTData writes it only once it has been set.
	 */
	private ListTag graveitems;
	/**
	 * It is saved and loaded as an int under "restoreitems", so a pending value survives a save
	 * and load that happens between the calls that set and clear it.
	 */
	private int restoreitems;
	private int keyinput;

	/**
	 * creaturespeed has a getter and setter but no key in saveNBTData or loadNBTData. A load
	 * therefore leaves whatever value it already had, which is 0 on a new object.
	 */
	private double creaturespeed;
	private String biometosend;

	/**
	 * Each gift and holiday field has its own key, "gift1" to "gift12" and "holiday1" to
	 * "holiday12". A new numbered field needs the field, its accessors and a line in both NBT
	 * methods.
	 */
	private int gift1;
	private int gift2;
	private int gift3;
	private int gift4;
	private int gift5;
	private int gift6;
	private int gift7;
	private int gift8;
	private int gift9;
	private int gift10;
	private int gift11;
	private int gift12;

	private int holiday1;
	private int holiday2;
	private int holiday3;
	private int holiday4;
	private int holiday5;
	private int holiday6;
	private int holiday7;
	private int holiday8;
	private int holiday9;
	private int holiday10;
	private int holiday11;
	private int holiday12;

	/**
	 * Only graveitems is left null here, and the strings start empty, so saveNBTData on a new
	 * object writes zeros and empty strings and skips the list.
	 */
	public PlayerData()
	{
		shield = 0;
		powerup = 0;
		rapidshot = 0;
		slot = 0;
		damage = 0;
		name = "";
		time = 0;
		multiplier = 0;
		graveitems = null;
		restoreitems = 0;
		keyinput = 0;

		creaturespeed = 0;
		biometosend = "";

		gift1 = 0;
		gift2 = 0;
		gift3 = 0;
		gift4 = 0;
		gift5 = 0;
		gift6 = 0;
		gift7 = 0;
		gift8 = 0;
		gift9 = 0;
		gift10 = 0;
		gift11 = 0;
		gift12 = 0;

		holiday1 = 0;
		holiday2 = 0;
		holiday3 = 0;
		holiday4 = 0;
		holiday5 = 0;
		holiday6 = 0;
		holiday7 = 0;
		holiday8 = 0;
		holiday9 = 0;
		holiday10 = 0;
		holiday11 = 0;
		holiday12 = 0;
	}

	// some getters
	public int getShield()
	{
		return shield;
	}

	public int getRapidshot()
	{
		return rapidshot;
	}

	public int getPowerup()
	{
		return powerup;
	}

	public int getSlot()
	{
		return slot;
	}

	public int getDamage()
	{
		return damage;
	}

	public String getName()
	{
		return name;
	}

	public long getTime()
	{
		return time;
	}

	public int getMultiplier()
	{
		return multiplier;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits made through it change what saveNBTData
	 * writes.
	 */
	public ListTag getGraveItems()
	{
		return graveitems;
	}

	public int getRestoreItems()
	{
		return restoreitems;
	}

	public int getKeyInput()
	{
		return keyinput;
	}

	public double getCreatureSpeed()
	{
		return creaturespeed;
	}

	public String getBiomeToSend()
	{
		return biometosend;
	}

	public int getGift1()
	{
		return gift1;
	}

	public int getGift2()
	{
		return gift2;
	}

	public int getGift3()
	{
		return gift3;
	}

	public int getGift4()
	{
		return gift4;
	}

	public int getGift5()
	{
		return gift5;
	}

	public int getGift6()
	{
		return gift6;
	}

	public int getGift7()
	{
		return gift7;
	}

	public int getGift8()
	{
		return gift8;
	}

	public int getGift9()
	{
		return gift9;
	}

	public int getGift10()
	{
		return gift10;
	}

	public int getGift11()
	{
		return gift11;
	}

	public int getGift12()
	{
		return gift12;
	}

	public int getHoliday1()
	{
		return holiday1;
	}

	public int getHoliday2()
	{
		return holiday2;
	}

	public int getHoliday3()
	{
		return holiday3;
	}

	public int getHoliday4()
	{
		return holiday4;
	}

	public int getHoliday5()
	{
		return holiday5;
	}

	public int getHoliday6()
	{
		return holiday6;
	}

	public int getHoliday7()
	{
		return holiday7;
	}

	public int getHoliday8()
	{
		return holiday8;
	}

	public int getHoliday9()
	{
		return holiday9;
	}

	public int getHoliday10()
	{
		return holiday10;
	}

	public int getHoliday11()
	{
		return holiday11;
	}

	public int getHoliday12()
	{
		return holiday12;
	}

	// some setters
	public void setShield(int value)
	{
		shield = value;
	}

	public void setRapidshot(int value)
	{
		rapidshot = value;
	}

	public void setPowerup(int value)
	{
		powerup = value;
	}

	public void setSlot(int value)
	{
		slot = value;
	}

	public void setDamage(int value)
	{
		damage = value;
	}

	public void setName(String value)
	{
		name = value;
	}

	public void setTime(long value)
	{
		time = value;
	}

	public void setMultiplier(int value)
	{
		multiplier = value;
	}

	/**
	 * The list is kept by reference, and saveNBTData later puts this same list into the compound.
	 */
	public void setGraveItems(ListTag value)
	{
		graveitems = value;
	}

	public void setRestoreItems(int value)
	{
		restoreitems = value;
	}

	public void setKeyInput(int value)
	{
		keyinput = value;
	}

	public void setCreatureSpeed(double value)
	{
		creaturespeed = value;
	}

	public void setBiomeToSend(String value)
	{
		biometosend = value;
	}

	public void setGift1(int value)
	{
		gift1 = value;
	}

	public void setGift2(int value)
	{
		gift2 = value;
	}

	public void setGift3(int value)
	{
		gift3 = value;
	}

	public void setGift4(int value)
	{
		gift4 = value;
	}

	public void setGift5(int value)
	{
		gift5 = value;
	}

	public void setGift6(int value)
	{
		gift6 = value;
	}

	public void setGift7(int value)
	{
		gift7 = value;
	}

	public void setGift8(int value)
	{
		gift8 = value;
	}

	public void setGift9(int value)
	{
		gift9 = value;
	}

	public void setGift10(int value)
	{
		gift10 = value;
	}

	public void setGift11(int value)
	{
		gift11 = value;
	}

	public void setGift12(int value)
	{
		gift12 = value;
	}

	public void setHoliday1(int value)
	{
		holiday1 = value;
	}

	public void setHoliday2(int value)
	{
		holiday2 = value;
	}

	public void setHoliday3(int value)
	{
		holiday3 = value;
	}

	public void setHoliday4(int value)
	{
		holiday4 = value;
	}

	public void setHoliday5(int value)
	{
		holiday5 = value;
	}

	public void setHoliday6(int value)
	{
		holiday6 = value;
	}

	public void setHoliday7(int value)
	{
		holiday7 = value;
	}

	public void setHoliday8(int value)
	{
		holiday8 = value;
	}

	public void setHoliday9(int value)
	{
		holiday9 = value;
	}

	public void setHoliday10(int value)
	{
		holiday10 = value;
	}

	public void setHoliday11(int value)
	{
		holiday11 = value;
	}

	public void setHoliday12(int value)
	{
		holiday12 = value;
	}

	/**
	 * Writes each field under a key spelled like its name: ints with one call, time with a long
	 * write and the two strings with a string write. Write order has no effect on loading, because
	 * loadNBTData looks up each key by name.
	 */
	public void saveNBTData(CompoundTag compound)
	{
		compound.m_128405_("shield", shield);
		compound.m_128405_("powerup", powerup);
		compound.m_128405_("rapidshot", rapidshot);
		// time is written as a long, and loadNBTData must read it back with the matching long
		// call.
		compound.m_128356_("time", time);
		compound.m_128405_("multiplier", multiplier);
		compound.m_128405_("slot", slot);
		compound.m_128405_("damage", damage);
		compound.m_128359_("name", name);
		compound.m_128405_("restoreitems", restoreitems);
		compound.m_128405_("keyinput", keyinput);
		compound.m_128359_("biometosend", biometosend);
		// With graveitems null no "graveitems" key is written. This method therefore adds 35 keys
		// for a new object and 36 when a list is held.
		if (graveitems != null)
		{
			compound.m_128365_("graveitems", graveitems);
		}
		// The 24 gift and holiday ints follow, and their key strings must stay identical to the
		// ones loadNBTData reads.
		compound.m_128405_("gift1", gift1);
		compound.m_128405_("gift2", gift2);
		compound.m_128405_("gift3", gift3);
		compound.m_128405_("gift4", gift4);
		compound.m_128405_("gift5", gift5);
		compound.m_128405_("gift6", gift6);
		compound.m_128405_("gift7", gift7);
		compound.m_128405_("gift8", gift8);
		compound.m_128405_("gift9", gift9);
		compound.m_128405_("gift10", gift10);
		compound.m_128405_("gift11", gift11);
		compound.m_128405_("gift12", gift12);
		compound.m_128405_("holiday1", holiday1);
		compound.m_128405_("holiday2", holiday2);
		compound.m_128405_("holiday3", holiday3);
		compound.m_128405_("holiday4", holiday4);
		compound.m_128405_("holiday5", holiday5);
		compound.m_128405_("holiday6", holiday6);
		compound.m_128405_("holiday7", holiday7);
		compound.m_128405_("holiday8", holiday8);
		compound.m_128405_("holiday9", holiday9);
		compound.m_128405_("holiday10", holiday10);
		compound.m_128405_("holiday11", holiday11);
		compound.m_128405_("holiday12", holiday12);
	}

	/**
	 * Overwrites each field that saveNBTData writes, reading each key with the call that matches
	 * its write type, and leaves creaturespeed alone. Renaming a key in only one of the two
	 * methods breaks the round trip for that field.
	 */
	public void loadNBTData(CompoundTag compound)
	{
		this.shield = compound.m_128451_("shield");
		this.powerup = compound.m_128451_("powerup");
		this.rapidshot = compound.m_128451_("rapidshot");
		// The long read pairs with the long write in saveNBTData, so values beyond the int range
		// survive.
		this.time = compound.m_128454_("time");
		this.multiplier = compound.m_128451_("multiplier");
		this.slot = compound.m_128451_("slot");
		this.damage = compound.m_128451_("damage");
		// name and biometosend are read back as strings, pairing with the string writes in
		// saveNBTData.
		this.name = compound.m_128461_("name");
		// A nonzero restoreitems saved before a reload comes back unchanged here, so a pending
		// restore is still seen after the load.
		this.restoreitems = compound.m_128451_("restoreitems");
		this.keyinput = compound.m_128451_("keyinput");
		this.biometosend = compound.m_128461_("biometosend");
		// This always assigns whatever the call returns, including when saveNBTData skipped the
		// key because the list was null. Tag type 10: the list holds compounds.
		this.graveitems = compound.m_128437_("graveitems", 10);
		// The gift and holiday keys are read in the same numbered order they were written in,
		// although lookups by name make the order irrelevant.
		this.gift1 = compound.m_128451_("gift1");
		this.gift2 = compound.m_128451_("gift2");
		this.gift3 = compound.m_128451_("gift3");
		this.gift4 = compound.m_128451_("gift4");
		this.gift5 = compound.m_128451_("gift5");
		this.gift6 = compound.m_128451_("gift6");
		this.gift7 = compound.m_128451_("gift7");
		this.gift8 = compound.m_128451_("gift8");
		this.gift9 = compound.m_128451_("gift9");
		this.gift10 = compound.m_128451_("gift10");
		this.gift11 = compound.m_128451_("gift11");
		this.gift12 = compound.m_128451_("gift12");
		this.holiday1 = compound.m_128451_("holiday1");
		this.holiday2 = compound.m_128451_("holiday2");
		this.holiday3 = compound.m_128451_("holiday3");
		this.holiday4 = compound.m_128451_("holiday4");
		this.holiday5 = compound.m_128451_("holiday5");
		this.holiday6 = compound.m_128451_("holiday6");
		this.holiday7 = compound.m_128451_("holiday7");
		this.holiday8 = compound.m_128451_("holiday8");
		this.holiday9 = compound.m_128451_("holiday9");
		this.holiday10 = compound.m_128451_("holiday10");
		this.holiday11 = compound.m_128451_("holiday11");
		this.holiday12 = compound.m_128451_("holiday12");
	}
}
