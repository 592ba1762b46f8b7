package com.velviro.pets;

import com.velviro.VelviRo;
import com.velviro.config.VelviRoConfig;
import com.velviro.events.KeyHandler;
import com.velviro.helper.ItemHelper;
import com.velviro.helper.ProxyHelper;
import com.velviro.init.ModSoundEvents;
import com.velviro.screens.PetNamerScreen;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

import org.jetbrains.annotations.Nullable;

/**
 * The timer and counter are the player's, one pair for all its magma cube pets.
 */
public class petMagmaCube extends Item
{
     
   public petMagmaCube(Item.Properties properties) {      
      super(properties);    
   }

   /**
    * Opens the naming screen on the player's inventory. It is client-only, and the only caller
    * reaches it when worldIn.f_46443_ is true.
    */
   @OnlyIn(Dist.CLIENT)
   public void petNamer(Player entityplayer)
   {	   
	   Minecraft.m_91087_().m_91152_(new PetNamerScreen( entityplayer.m_150109_()));
   }
  
   public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int slot, boolean isSelected)  {	  	           	   
	   if(!(entityIn instanceof Player)){         
           return;                               
       }     
       Player entityplayer = ((Player)entityIn);
       if(!Inventory.m_36045_(slot)) {
           return;
       }
       // A factor of zero or less ends the call here, so naming, feeding and the lava handling
       // below all stop.
       if (VelviRoConfig.petEatTimerFactor.get() <= 0){return;}
       // Read from the player's data here and saved back after the pass below.
       CompoundTag timers = entityplayer.getPersistentData();
       int ticktime = timers.m_128451_("velviro.magmacube.ticktime");
       int chkEat = timers.m_128451_("velviro.magmacube.chkeat");
       boolean newFlag = !timers.m_128441_("velviro.magmacube.ticktime");
       boolean eatFlag = false;
       // newFlag is cleared once for the player, the first time the pet is seen undamaged. After
       // that the timer is set only by feeding or a hotbar reset.
       if(newFlag && VelviRoConfig.petEatTimerFactor.get() > 0){
           //Start the eat timer once the pet is at full health
           if(!this.isDamaged(stack)){
               // The timer is 140 times the factor. For example, a factor of 2 gives 60*2 + 80*2 =
               // 280 calls.
               ticktime = (60*VelviRoConfig.petEatTimerFactor.get())+(80*VelviRoConfig.petEatTimerFactor.get());
               newFlag=false;
           }
       }
       
       //check if the selected pet is able to be named
       ItemStack petchk = entityplayer.m_150109_().m_36056_();
       // KeyHandler.nflag is consumed here: it is cleared after opening the namer or when the
       // selected stack is the empty stack. If another item is held, the flag stays set.
       if(KeyHandler.nflag && worldIn.f_46443_ && petchk != ItemStack.f_41583_){
           if(petchk.m_41720_() == VelviRo.PET_MAGMA_CUBE.get()) {
	           petNamer(entityplayer);
	           KeyHandler.nflag=false;
           }
       }
       else if (KeyHandler.nflag && petchk == ItemStack.f_41583_){
           KeyHandler.nflag=false;
       }
                 
       if(VelviRoConfig.disableMagmaCube.get()) return;
       
       //Don't feed the pet if a feed bag is currently open
       boolean bagOpen = false;
       if(worldIn.f_46443_){
           bagOpen = ProxyHelper.feedBagOpen();         
       }
       
       if (!bagOpen) {
	       // 10 means no hotbar slot holds this pet. Otherwise slotNo ends as the highest hotbar
	       // index holding one.
	       int slotNo=10;
	       //loop through the hot bar to see which slot this stack is in
	       for (int i=0; i<= ItemHelper.getHotbarSize()-1; i++) {
	           ItemStack itemchk = entityplayer.m_150109_().m_8020_(i);
	           if(itemchk != ItemStack.f_41583_) {            
		           if(itemchk.m_41720_() == VelviRo.PET_MAGMA_CUBE.get())
			       {
	    	           slotNo=i;
	    	       }
	   	       }
	       }     
	       // Only the last of these pets moves the timer, so it runs once a tick for the player.
	       if (slot == slotNo) {
		       chkEat++;
		       ticktime--;
	       }
	       
	       //when the pet is hungry and has not been fed for a while ...feed it item in feed bag
	       if(!entityplayer.m_7500_() && (stack.m_41773_() > 0 || ticktime <= 0 )){    
		       // Bag feeding needs more than 40 ticks since the last reset and a pet in the
		       // hotbar. It runs only when worldIn.f_46443_ is false.
		       if(VelviRoConfig.petsMustEat.get() && chkEat > 40 && !worldIn.f_46443_ && slotNo < 10 ) {                       
		           eatFlag=false; 
		           for (int k=0; k < 36; k++) {
		               ItemStack s2 = entityplayer.m_150109_().m_8020_(k);
		               if(s2 != ItemStack.f_41583_) {
		            	   //This checks the posibility of a feedbag being in the inventory
		            	   if(s2.m_41720_() == VelviRo.FEED_BAG.get())
			               {     	           
				           IItemHandler handler = s2.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
				           //loop through the feed bag contents
				           int invsize = 18;
				           for (int l=0; l < invsize; l++) {	    					
							   ItemStack s3 = handler.getStackInSlot(l);//feedbag inventory
				     	       if((s3 != ItemStack.f_41583_ && s3.m_41720_() == Items.f_42692_ && (!VelviRoConfig.petsEatWholeItems.get())) 
				     	       || (s3 != ItemStack.f_41583_ && s3.m_41720_() == Blocks.f_50333_.m_5456_() && VelviRoConfig.petsEatWholeItems.get())){		     	    	       
				     	      		if (!eatFlag) {
				     	      			// Only the first match in the scan is extracted. The count
				     	      			// check below can take one more from that slot.
				     	      			handler.extractItem(l,1, false);				     	      				     	      		
				     	      		}				     	      		
				     	      		if(s3.m_41613_() <= 0) {
					     	      		handler.extractItem(l,1, false);
				     	      		}	 
				     	      		// It is the ticking stack that is healed, whichever slot the
				     	      		// food came from.
				     	      		this.setDamage(stack, 0);				     	      		
				           			worldIn.m_6263_(null, entityplayer.m_20185_(), entityplayer.m_20186_(), entityplayer.m_20189_(), ModSoundEvents.nomnom.get(), SoundSource.PLAYERS, 0.6F, 1.8F);					                		
				           			eatFlag=true;   
									ticktime = (60*VelviRoConfig.petEatTimerFactor.get())+(80*VelviRoConfig.petEatTimerFactor.get());
									//stop searching once the pet has eaten
									l = invsize;
									// The break leaves only the bag loop. Setting k to 36 also
									// ends the outer scan of inventory slots 0 to 35.
									k = 36;
				           			break;				           			
				     	       }//is item to eat?
				           }//loop through feed bag
			               }//feed bag
		               }//item stack
		           }//main loop			                
	           }//must eat
	       }//hungry
	       
	       if (entityIn instanceof Player && !worldIn.f_46443_) {
	  	       if(!entityplayer.m_7500_() && VelviRoConfig.petsMustEat.get()){
	  	    	   //If a pet is in the hotbar and it is hungry...feed it something
		           ItemStack s2;		           
		           ItemStack[] hotbar = new ItemStack [ItemHelper.getHotbarSize()+1];
		           for (int i=0; i <= ItemHelper.getHotbarSize()-1; i++) {		    	           
		               hotbar[i] = entityplayer.m_150109_().m_8020_(i);
		           }	
		           boolean hbFlag=false;
		           for (int i=0; i <= ItemHelper.getHotbarSize()-1; i++) {		        	   
		               if(hotbar[i] != ItemStack.f_41583_){
		   	               if(hotbar[i].m_41720_() == VelviRo.PET_MAGMA_CUBE.get() && chkEat > 40){
		   	            	  // A hotbar pet is fed when the shared timer has run out or it is
		   	            	  // damaged. Only an expired timer sets hbFlag for the reset after the
		   	            	  // loop.
		   	            	  if (ticktime <= 0 || hotbar[i].m_41773_() > 0) {
				   	              if(ticktime <= 0) {hbFlag=true;}
				   	              // Since slotNo is the last hotbar slot with this pet, chkEat is
				   	              // reset only at that slot. Earlier pets in the same pass still
				   	              // see it above 40.
				   	              if(i >= slotNo) {chkEat=0;}
				   	              eatFlag=false; 
				   	              for (int k=0; k < 36; k++) {
				   	                  s2 = entityplayer.m_150109_().m_8020_(k);
				   	                  if(s2 != ItemStack.f_41583_) {                   
					                      if((s2 != ItemStack.f_41583_&& s2.m_41720_() == Items.f_42692_ && (!VelviRoConfig.petsEatWholeItems.get()))
					                      || (s2 != ItemStack.f_41583_ && s2.m_41720_() == Blocks.f_50333_.m_5456_() && VelviRoConfig.petsEatWholeItems.get())){		     	    	       
					                     		// Only the first matching stack loses an item. Later
					                     		// matches in the same scan still reset the pet's
					                     		// damage and replay the sound.
					                     		if (!eatFlag) {
					                     			s2.m_41774_(1);   
					                     		}				                     				                     			
					          			        // An emptied stack is cleared through removeItem.
					          			        if(s2.m_41613_() == 0){
					          			        	removeItem(entityplayer,s2);					          			        			          			        					          			        	
					          			        }			
					          			        this.setDamage(hotbar[i], 0);
										           worldIn.m_6263_(null, entityplayer.m_20185_(), entityplayer.m_20186_(), entityplayer.m_20189_(), ModSoundEvents.nomnom.get(), SoundSource.PLAYERS, 0.6F, 1.8F);
					          			        eatFlag=true;   				          			        				          			          					          					          			      
					                          }//is item to eat?
				   	                      }//item at current slot?
				   	                  }//main loop
				   	                  
		   				              //if nothing to eat then set the pet damage value	
				   	                  //If no damage and no food then set the damage to indicate hungry for non op
				   	                  if(!eatFlag && hotbar[i] != ItemStack.f_41583_){
				   	                      int dmg = hotbar[i].m_41773_();
				   	                      // An unfed pet only goes from 0 to 1 damage, so a hungry
				   	                      // pet rests at 1. The sound plays on that first step
				   	                      // only.
				   	                      if(dmg == 0){
				   	                          hotbar[i].m_41721_(hotbar[i].m_41773_()+1);//do damage					   	                         
				   	                          if(hotbar[i].m_41773_() == 1){
				   	                              //play a sound effect for the initial hungry
				   	                              worldIn.m_6263_(null, entityplayer.m_20185_(), entityplayer.m_20186_(), entityplayer.m_20189_(), ModSoundEvents.magmacube.get(), SoundSource.PLAYERS, 1.0F, 1.50F);
				   	                          }			                          				                         
				   	                          eatFlag=true; 
				   	                      }
				   	                  }		   	
				   	                  
		   	            	  }//chk eat
		   	              }//is a pet?		    
		               }//item stack
		           }//hotbar loop
		           // The reset waits until after the hotbar loop, so every pet in it is checked
		           // against the same expired timer.
		           if(hbFlag){	
						//Reset the eating time to default
		        	    chkEat=0;
		        	    ticktime = (60*VelviRoConfig.petEatTimerFactor.get())+(80*VelviRoConfig.petEatTimerFactor.get());
		        	    hbFlag=false;
		           }
	           }//op			         
	
               //Loop through the hotbar once more 
		       for (int i=0; i <= ItemHelper.getHotbarSize()-1; i++) {
		           ItemStack itemchk = entityplayer.m_150109_().m_8020_(i);
		           if(itemchk != ItemStack.f_41583_) {            		    	   
			           if(itemchk.m_41720_() == VelviRo.PET_MAGMA_CUBE.get())
				       {	
				    	   //DO NO DAMAGE SWIM IN LAVA!
					       if (itemchk.m_41773_() == 0) {
					    	   // The position checked is the block below the player's floored
					    	   // coordinates.
					    	   Block lavaChk1 = entityplayer.f_19853_.m_8055_(new BlockPos(Mth.m_14107_(entityplayer.m_20185_()), Mth.m_14107_(entityplayer.m_20186_())-1, Mth.m_14107_(entityplayer.m_20189_()))).m_60734_();
					    	   if(lavaChk1 != null && lavaChk1 == Blocks.f_49991_){
					    		   entityplayer.f_19789_ = 0.0F;
					    	   }
							   // The effect lasts 6 ticks and is renewed on every call while an
							   // undamaged pet sits in the hotbar.
							   entityplayer.m_7292_(new MobEffectInstance (MobEffects.f_19607_, 6, 1, false, false));	
							   if(entityplayer.m_6060_()){
								   entityplayer.m_20095_();
							   }
							   // Setting i to the hotbar size ends the scan, so the effect is
							   // applied once per call.
							   i = ItemHelper.getHotbarSize();		 
					   	   }		    	 
				   	   }			    	   
			       }
		       }
	       } 	       
	       timers.m_128405_("velviro.magmacube.ticktime", ticktime);
	       timers.m_128405_("velviro.magmacube.chkeat", chkEat);
       	}//bag open   
   }
   
   /**
    * Clears the first of inventory slots 0 to 35 holding the same item as removeitem, then stops.
    * It does nothing if none match.
    */
   public void removeItem(Player ep, ItemStack removeitem) {
       Inventory inventoryPlayer = ep.m_150109_();
       for (int i=0; i < 36; i++) {
           if (inventoryPlayer.m_8020_(i) != ItemStack.f_41583_) {
               ItemStack stack = inventoryPlayer.m_8020_(i);
               if(stack != ItemStack.f_41583_ && stack.m_41720_() == removeitem.m_41720_()){
                   inventoryPlayer.m_6836_(i, ItemStack.f_41583_);	 
                   return;
               }
           }
           
       }  
   }
      
   @Override
   public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> list, TooltipFlag flagIn)
   {
	   list.add(Component.m_237115_(ChatFormatting.GREEN + I18n.m_118938_("tooltip.ip.petmagmacube1")));
	   list.add(Component.m_237115_(ChatFormatting.GREEN + I18n.m_118938_("tooltip.ip.petmagmacube2")));
	   list.add(Component.m_237115_(ChatFormatting.GREEN + I18n.m_118938_("tooltip.ip.petmagmacube3") + ChatFormatting.DARK_GREEN + " [" + ChatFormatting.DARK_GRAY + I18n.m_118938_("tooltip.ip.sneak") + ChatFormatting.DARK_GREEN + "]"));
	   if(!VelviRoConfig.petsEatWholeItems.get()) {
		   // The listed food follows petsEatWholeItems, matching the item the feeding code looks
		   // for.
		   list.add(Component.m_237115_(ChatFormatting.GRAY + I18n.m_118938_("tooltip.ip.favoritefood") + " " + I18n.m_118938_(Items.f_42692_.m_5524_())));
	   } else {
		   list.add(Component.m_237115_(ChatFormatting.GRAY + I18n.m_118938_("tooltip.ip.favoritefood") + " " + I18n.m_118938_(Blocks.f_50333_.m_7705_())));
	   }
	   list.add(Component.m_237115_(ChatFormatting.RED + I18n.m_118938_("tooltip.ip.mob")));
	   if(VelviRoConfig.disableMagmaCube.get()) {list.add(Component.m_237115_(ChatFormatting.DARK_RED + I18n.m_118938_("tooltip.ip.disabled")));}
   }
}
