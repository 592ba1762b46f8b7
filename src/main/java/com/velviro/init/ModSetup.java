/*
 * Hooks up the player capability listeners and gives each custom entity type its attribute set.
 * setup() has to be called explicitly. onAttributeCreate is found through the class annotation on
 * the mod event bus, which names no Dist, so it runs on both client and server.
 */
package com.velviro.init;

import com.velviro.VelviRo;
import com.velviro.capabilities.CapabilityEvents;
import com.velviro.entities.AnvilPetEntity;
import com.velviro.entities.BedPetEntity;
import com.velviro.entities.BillGatesEntity;
import com.velviro.entities.MiniQuantumBlazeEntity;
import com.velviro.entities.MiniQuantumEndermanEntity;
import com.velviro.entities.SatyaNadellaEntity;
import com.velviro.entities.SiamesePetEntity;
import com.velviro.entities.SteveBallmerEntity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod.EventBusSubscriber(modid = "velviro", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModSetup {
	public static final String TAB_NAME = "velviro";
	/**
	 * Adds the player data listeners to the Forge game bus, and capability registration to the mod
	 * bus. Call it once, because each call adds the listeners again.
	 */
	public static void setup()
    {
		final IEventBus eventBus = MinecraftForge.EVENT_BUS;
		// addGenericListener with Entity.class is needed because the capability attach event is
		// generic. Only attach events whose generic type is Entity reach this handler.
		eventBus.addGenericListener(Entity.class, CapabilityEvents::onAttachCapabilitiesPlayer);
		eventBus.addListener(CapabilityEvents::onPlayerCloned);
		eventBus.addListener(CapabilityEvents::onPlayerDeath);
		// Capability registration is a mod bus event; the game bus never fires it.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(CapabilityEvents::onRegisterCapabilities);
		
    }
	
	/**
	 * Each entity type put here gets the attribute set built from its builder. The eight types
	 * match those given custom renderers in ModClientEvents, while the three thrown-item types get
	 * no attributes.
	 */
	@SubscribeEvent
    public static void onAttributeCreate(EntityAttributeCreationEvent event){
        // The anvil pet's builder comes from prepareAttributes, while the others come from
        // createAttributes. Each builder is finished before the event stores it.
        event.put(VelviRo.ANVIL_PET_ENTITY.get(), AnvilPetEntity.prepareAttributes().m_22265_());
        event.put(VelviRo.BED_PET_ENTITY.get(), BedPetEntity.createAttributes().m_22265_());
        event.put(VelviRo.SIAMESE_ENTITY.get(), SiamesePetEntity.createAttributes().m_22265_());
        event.put(VelviRo.BILL_GATES_ENTITY.get(), BillGatesEntity.createAttributes().m_22265_());
        event.put(VelviRo.SATYA_NADELLA_ENTITY.get(), SatyaNadellaEntity.createAttributes().m_22265_());
        event.put(VelviRo.STEVE_BALLMER_ENTITY.get(), SteveBallmerEntity.createAttributes().m_22265_());
        event.put(VelviRo.MINI_QB_ENTITY.get(), MiniQuantumBlazeEntity.createAttributes().m_22265_());
        event.put(VelviRo.MINI_QE_ENTITY.get(), MiniQuantumEndermanEntity.createAttributes().m_22265_());
    }

	
}
