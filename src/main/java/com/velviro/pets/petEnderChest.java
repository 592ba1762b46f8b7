/*
 * An item that works as a hotbar pet for the player's ender chest. Hunger is kept as item damage:
 * 0 means fed, and above 0 means hungry. Each tick in the hotbar, the pet moves a countdown and an
 * eat counter that live in the player's persistent data and are shared by every pet of this kind.
 * It then tries to eat from a feed bag, then from loose inventory, and goes hungry if no food is
 * found. Right-clicking feeds a hungry pet if it can and opens the player's own ender chest menu
 * once the pet is fed.
 */
package com.velviro.pets;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.velviro.events.KeyHandler;
import com.velviro.helper.ItemHelper;
import com.velviro.helper.ProxyHelper;
import com.velviro.init.ModSoundEvents;
import com.velviro.screens.PetNamerScreen;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.EnderChestBlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class petEnderChest extends Item {

	public petEnderChest(Properties properties) {
		
        super(properties);
        
    }
    /**
     * A translation key rather than literal text, so the menu title is shown in the player's
     * language.
     */
    public static final MutableComponent CONTAINER_TITLE = Component.m_237115_("container.enderchest");
    Random rand = new Random();
    
	/**
	 * Client-only; swaps the current screen for the naming screen and hands it the player's
	 * inventory. It is called from the tick pass when the naming key flag is set.
	 */
	@OnlyIn(Dist.CLIENT)
	public void petNamer(Player playerIn) {
	   Minecraft.m_91087_().m_91152_(new PetNamerScreen(playerIn.m_150109_()));
	}
	
    /**
     * Feeds this pet while it sits in a player's hotbar. Eating is server-side and skipped in
     * creative. The timer and counter are the player's, one pair for all its ender chest pets.
     */
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int slot, boolean isSelected) {	
    	// The timers are stored on the player, so any other holder is skipped.
    	if (!(entityIn instanceof Player)) return;
        Player playerIn = (Player) entityIn;
        if (!Inventory.m_36045_(slot)) return; //not in hotbar, return         
        // A factor of zero or less stops the whole pass, including the naming key check, because
        // nothing below runs.
        if ( VelviRoConfig.petEatTimerFactor.get() <= 0) return;
        // Read from the player's data here and saved back after the pass below.
        CompoundTag timers = playerIn.getPersistentData();
        // Missing keys read as 0, so a new player starts with both values at 0.
        int ticktime = timers.m_128451_("velviro.enderchest.ticktime");
        int chkEat = timers.m_128451_("velviro.enderchest.chkeat");
        // This is true only until the pass first saves the timer key; after that the key exists
        // and the one-time set is skipped.
        boolean newFlag = !timers.m_128441_("velviro.enderchest.ticktime");
        boolean eatFlag = false, odFlag = false;
        // Sets the player's timer once, and only while the stack is undamaged. The total is 280 ×
        // factor, so a factor of 2 gives 560.
        if (newFlag && VelviRoConfig.petEatTimerFactor.get() > 0) {   //reset timer
        	
        	if (!isDamaged(stack)) {
        		ticktime = 120 * VelviRoConfig.petEatTimerFactor.get() + 160 * VelviRoConfig.petEatTimerFactor.get();
        	     newFlag = false;
        	}
        	
        }
        //open screen for naming        
        ItemStack petchk = playerIn.m_150109_().m_36056_();            	
    	// This runs only on the client and only when the selected stack is this pet. Clearing the
    	// flag makes one key press open one screen.
    	if (KeyHandler.nflag && worldIn.f_46443_ && petchk != ItemStack.f_41583_ && petchk.m_41720_() == VelviRo.PET_ENDER_CHEST.get()) { 
    		petNamer(playerIn);	
    		KeyHandler.nflag = false;
    	} else if (KeyHandler.nflag && petchk == ItemStack.f_41583_) {
    		KeyHandler.nflag = false;
    	}
        // Returns before the save at the end, so neither counter moves while the pet is disabled.
        if (VelviRoConfig.disableEnderChest.get()) return;      //toggled off, don't effect   
        boolean bagOpen = false;
        // Only the client asks whether the bag screen is open; on the server this stays false, so
        // feeding always runs there.
        if (worldIn.f_46443_) bagOpen = ProxyHelper.feedBagOpen();        
    	if (!bagOpen) {    	        	        	        		
    	// 10 means no pet was found. The loop keeps the highest hotbar slot holding this pet, so
    	// pets in slots 2 and 5 give 5.
    	int slotNo = 10;
    			for (int i = 0; i <= ItemHelper.getHotbarSize()-1; i++) { 
    				  ItemStack itemchk = playerIn.m_150109_().m_8020_(i);
    				   if (itemchk != ItemStack.f_41583_ &&  itemchk.m_41720_() == VelviRo.PET_ENDER_CHEST.get()) slotNo = i;
    			}
    	// Only the last of these pets moves the timer, so it runs once a tick for the player.
    	if (slot == slotNo) {
    	chkEat++;
    	ticktime--;
    	}
    	// Needs more than 40 ticks since chkEat was last reset, plus either damage (hunger) or an
    	// expired timer.
    	if (!playerIn.m_7500_() && ((stack.m_41773_() > 0 || ticktime <= 0) && VelviRoConfig.petsMustEat.get() && chkEat > 40 && !worldIn.f_46443_ && slotNo < 10)) 
    		{ eatFlag = false;
		  		for(int k=0;k<36;k++){    			   
	  				  ItemStack s2 = playerIn.m_150109_().m_8020_(k);  				  
	  				 	if (s2 != ItemStack.f_41583_ && s2.m_41720_() == VelviRo.FEED_BAG.get()) { 
	  				 		// The handler is assumed present on any feed bag stack.
	  				 		IItemHandler handler = s2.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);	  			    	        
	  		    	        // Only the first 18 slots of the bag are searched.
	  		    	        int invsize = 18;	  			
	  		    	        for (int l = 0; l < invsize; l++) { 
	  		    	           	  ItemStack s3 = handler.getStackInSlot(l);	  		    	           
	  		    	           	  
	  		    	           	  if (!VelviRoConfig.petsEatWholeItems.get()){		    				 		
	  					 			  odFlag = false;		    				 		
		  					 		   // odFlag is recomputed for each slot only when whole items
		  					 		   // are off. With whole items on, the test below compares
		  					 		   // against a single item instead.
		  					 		   if (ForgeRegistries.ITEMS.tags().getTag(VelviRo.ENDER_NUGGET).contains(s3.m_41720_())) { 
		  					 			 	odFlag = true;
		  					 		   } 
	  		    				    }
	  		    	           	  
	  		    	           	  if (s3 != ItemStack.f_41583_ && eatFlag == false && ((!VelviRoConfig.petsEatWholeItems.get() && odFlag) || (VelviRoConfig.petsEatWholeItems.get() && s3.m_41720_() == Items.f_42584_))) {			    			    
		 	    	    			  if (eatFlag == false) handler.extractItem(l, 1, false);		 	    	    			  
		 	    	    			  if (s3.m_41613_() <= 0) handler.extractItem(l, 1, false);
		 	    	    			  setDamage(stack, 0);
		 	    	    			  worldIn.m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), ModSoundEvents.nomnom.get(),  SoundSource.PLAYERS, 0.6F, 1.2F);		 	    	    			   
		 	    	    			  eatFlag = true;		 	    	    			 
		 	    	    			  // Food from the bag restarts the timer at 380 × factor,
		 	    	    			  // which is longer than the 280 used at first set and on
		 	    	    			  // right-click. A factor of 2 gives 760.
		 	    	    			  ticktime = 120 * VelviRoConfig.petEatTimerFactor.get() + 260 * VelviRoConfig.petEatTimerFactor.get();
		 	    	    			  // Pushing both indices past their bounds and breaking leaves
		 	    	    			  // both loops, so at most one item is taken from the bags per
		 	    	    			  // pass.
		 	    	    			  l = invsize;
		 	    	    			  k = 36;
		 	    	    			  break;
		 	    	    		 }	    	  		    	            	    	           
	  		    	        }	  		    	        
	  		    	   }         	   
	  	  	    }
		    		}
    	
    	//feed hungry pets in the hotbar from the player's inventory
    	if (entityIn instanceof Player && !worldIn.f_46443_ && !playerIn.m_7500_() && VelviRoConfig.petsMustEat.get()) {		     		    
    		// One extra slot beyond the hotbar is allocated; only indices 0 to size−1 are filled.
    		ItemStack[] hotbar = new ItemStack[ItemHelper.getHotbarSize()+1];    		
    			for (int i = 0; i <= ItemHelper.getHotbarSize()-1; i++) {       			    
    			hotbar[i] = playerIn.m_150109_().m_8020_(i);    			    
    			}        
    			boolean hbFlag = false;		       			     
    			for (int i = 0; i <= ItemHelper.getHotbarSize()-1; i++) {    	
    				// A damaged pet eats even while the timer is running, and an expired timer
    				// makes every pet in the hotbar try to eat.
    				if (hotbar[i] != ItemStack.f_41583_ && hotbar[i].m_41720_() == VelviRo.PET_ENDER_CHEST.get() && chkEat > 40 && (ticktime <= 0 ||  hotbar[i].m_41773_() > 0)) { 	        					        						
    						// chkEat is cleared only at the last pet, so earlier pets in the same
    						// pass still pass the chkEat > 40 check. With pets in slots 1 and 4
    						// and chkEat at 41, slot 1 eats first and slot 4 then resets the
    						// counter to 0.
    						if (ticktime <= 0) hbFlag = true;
    						if (i >= slotNo) chkEat = 0;
    						eatFlag = false;        				
    						  // All 36 slots are scanned. eatFlag lets each pet take only one
    						  // item, but the loop keeps running to the end.
    						  for(int k=0;k<36;k++) {   
    							  ItemStack s2 = playerIn.m_150109_().m_8020_(k);
    							  //only tagged ender nuggets count unless whole items are eaten
    							  if (!VelviRoConfig.petsEatWholeItems.get()){
    								  odFlag = false;    		
    								  if (ForgeRegistries.ITEMS.tags().getTag(VelviRo.ENDER_NUGGET).contains(s2.m_41720_())) {       				      				
    									  odFlag = true;
    								  }    		
    							  }
    							  if (s2 != ItemStack.f_41583_ && eatFlag == false && ((!VelviRoConfig.petsEatWholeItems.get() && odFlag) || (VelviRoConfig.petsEatWholeItems.get() && s2.m_41720_() == Items.f_42584_))) {
    								  if (eatFlag == false) s2.m_41774_(1);
    								  // When the stack runs out, removeItem clears one slot
    								  // holding that item type.
    								  if (s2.m_41613_() == 0) removeItem(playerIn, s2);
    								  setDamage(hotbar[i], 0);
    								  worldIn.m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), ModSoundEvents.nomnom.get(),  SoundSource.PLAYERS, 0.6F, 1.2F);
    								  eatFlag = true;    	        	    	    			   
    							  }
    						  }    						  
    						  // If nothing was eaten, a fed pet at damage 0 becomes hungry at
    						  // damage 1 and plays the chest sound. A pet that is already hungry
    						  // keeps its damage.
    						  if (eatFlag == false && (hotbar[i] != ItemStack.f_41583_)) {    						      
    							  int dmg = hotbar[i].m_41773_();
    							  if (dmg == 0) {
    								  hotbar[i].m_41721_(hotbar[i].m_41773_() + 1);
    								  if (hotbar[i].m_41773_() == 1)  worldIn.m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), ModSoundEvents.chest.get(),  SoundSource.PLAYERS, 0.5F, 1.2F);
    								  eatFlag = true;
    								 
    							  }
    						  }
	    				}    						   		
    			}
    			   	
    			// The timer restarts at 380 × factor only after every pet has had its turn in this
    			// pass.
    			if (hbFlag) {    				    	
    			chkEat = 0;    			    	
    			ticktime = 120 * VelviRoConfig.petEatTimerFactor.get() + 260  * VelviRoConfig.petEatTimerFactor.get();
    			hbFlag = false;
				}    		
    	}	
    	// Written back to the player's data so the next tick, and any other pet, reads the updated
    	// values.
    	timers.m_128405_("velviro.enderchest.ticktime", ticktime);
    	timers.m_128405_("velviro.enderchest.chkeat", chkEat);
    	}    	
    }
    
    
    
    /**
     * A hungry pet outside creative first tries to eat one tagged ender nugget from slots 0–35;
     * whole items are never eaten here. The damage is checked after that, so a pet that has just
     * eaten opens the chest on the same click. In creative, or with petsMustEat off, the chest
     * opens whatever the damage.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level worldObj, Player playerIn, InteractionHand handIn) {
    	ItemStack itemstack = playerIn.m_21120_(handIn);
    	// When the config blocks machine use, fake players get nothing.
    	if ((playerIn) instanceof FakePlayer && VelviRoConfig.disableRightClickMachines.get()) return InteractionResultHolder.m_19100_(itemstack);
    	if (VelviRoConfig.disableEnderChest.get()) return InteractionResultHolder.m_19100_(itemstack);    	
    	// The cast cuts toward zero, so x = −3.7 becomes −3 and not −4. The position is only used
    	// to look up a block entity.
    	int x = (int)playerIn.m_20185_();
    	int y = (int)playerIn.m_20186_();
    	int z = (int)playerIn.m_20189_();
    	
        // This runs on both sides. Eating here resets the shared timer to 280 × factor.
        if(!playerIn.m_7500_()&& itemstack.m_41773_() > 0 && VelviRoConfig.petsMustEat.get()){
		        boolean eatFlag = false;
				  for(int k=0;k<36;k++){    			  
					  ItemStack s2 = playerIn.m_150109_().m_8020_(k);
					  boolean odFlag = false;
					  if (!VelviRoConfig.petsEatWholeItems.get()){
						  odFlag = false;
					  
					  
						   if (ForgeRegistries.ITEMS.tags().getTag(VelviRo.ENDER_NUGGET).contains(s2.m_41720_())) {
						    	odFlag = true;
						   }
					  }
			  // odFlag stays false when whole items are on, so right-click never feeds in that
			  // mode.
			  if (s2 != ItemStack.f_41583_ && odFlag && eatFlag == false) {
				  if (eatFlag == false) s2.m_41774_(1);
				  if (s2.m_41613_() == 0) removeItem(playerIn, s2);
			
			  setDamage(itemstack, 0);
			  worldObj.m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), ModSoundEvents.nomnom.get(),  SoundSource.PLAYERS, 0.5F, 0.8F);
	   		   eatFlag = true;
	   		   playerIn.getPersistentData().m_128405_("velviro.enderchest.ticktime", 120 * VelviRoConfig.petEatTimerFactor.get() + 160  * VelviRoConfig.petEatTimerFactor.get());	
	   		   }
			  }    			  	  	    
		    }    
        // The first half opens the chest only on the server for a fed pet. The second half opens
        // it on either side for creative players or when pets need no food.
        if ((!worldObj.f_46443_ && itemstack.m_41773_() == 0) || (playerIn.m_7500_() || !VelviRoConfig.petsMustEat.get())) {
    	 BlockPos fakePos = new BlockPos(x, y, z);	        
    	 BlockEntity blockentity = worldObj.m_7702_(fakePos);
    	 PlayerEnderChestContainer playerenderchestcontainer = playerIn.m_36327_();
         // the block at the player's position is usually not an ender chest
         EnderChestBlockEntity enderchestblockentity = blockentity instanceof EnderChestBlockEntity ? (EnderChestBlockEntity) blockentity : null;
         playerenderchestcontainer.m_40105_(enderchestblockentity);         
         // The menu is backed by the player's own ender chest container, so it shows the same
         // contents as any placed ender chest.
         playerIn.m_5893_(new SimpleMenuProvider((containerId, playerInventory, player) -> {
         return ChestMenu.m_39237_(containerId, playerInventory, playerenderchestcontainer);
         }, CONTAINER_TITLE));
         playerIn.m_36220_(Stats.f_12963_);
         worldObj.m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11889_, SoundSource.PLAYERS, 1.0F, 1.0F);    
    	} else if (!worldObj.f_46443_ && itemstack.m_41773_() != 0) {    
    		worldObj.m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), ModSoundEvents.chest.get(), SoundSource.PLAYERS, 1.0F, 0.6F);    		
      
    	}
        // The hand stack is read again after feeding may have reset its damage.
        return InteractionResultHolder.m_19098_(playerIn.m_21120_(handIn));
    }
    
    /**
     * Clears the first slot among 0–35 whose item matches removeitem's item and then stops. At
     * most one slot is emptied, whatever its count.
     */
    public void removeItem(Player ep, ItemStack removeitem) {
		   
		   
		   Inventory inventoryPlayer = ep.m_150109_();
	    
		   for (int i = 0; i < 36; i++) {
			   // The check compares by reference with the shared empty constant.
			   if (inventoryPlayer.m_8020_(i) != ItemStack.f_41583_){ 
				   ItemStack stack = inventoryPlayer.m_8020_(i);
			 
				   if (stack != ItemStack.f_41583_ && stack.m_41720_() == removeitem.m_41720_()) { 
				     inventoryPlayer.m_6836_(i, ItemStack.f_41583_);
				     return;
				   }
	        }
		   } 
	}
    
  
    @Override
   	public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> list, TooltipFlag flagIn) {
   		list.add(Component.m_237115_(ChatFormatting.GREEN+ I18n.m_118938_("tooltip.ip.petchestopen") + ChatFormatting.DARK_GREEN + " " + "[" + ChatFormatting.DARK_GRAY + I18n.m_118938_("tooltip.ip.rightclick") + ChatFormatting.DARK_GREEN + "]"));
   		list.add(Component.m_237115_(ChatFormatting.GRAY+ I18n.m_118938_("tooltip.ip.favoritefood") + " " + I18n.m_118938_(VelviRo.NUGGET_ENDER.get().m_5524_())));
   		list.add(Component.m_237115_(ChatFormatting.GOLD + I18n.m_118938_("tooltip.ip.utility"))); 
   		if (VelviRoConfig.disableEnderChest.get()) list.add(Component.m_237115_(ChatFormatting.DARK_RED + I18n.m_118938_("tooltip.ip.disabled")));
   	}

}
