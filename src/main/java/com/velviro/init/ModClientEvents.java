/*
 * Client-only wiring for the mod's entity visuals and controls. On the mod event bus it registers
 * layer definitions for the two custom models and registers the naming key mapping. It also offers
 * a method that binds each listed entity type to a renderer constructor. That method reads
 * registry objects, so it can only run once the entity types are registered.
 */
package com.velviro.init;

import com.velviro.VelviRo;
import com.velviro.models.AnvilPetModel;
import com.velviro.models.BedPetModel;
import com.velviro.render.AnvilPetRenderer;
import com.velviro.render.BedPetRenderer;
import com.velviro.render.BillGatesRenderer;
import com.velviro.render.MiniQuantumBlazeRenderer;
import com.velviro.render.MiniQuantumEndermanRenderer;
import com.velviro.render.SatyaNadellaRenderer;
import com.velviro.render.SiamesePetRenderer;
import com.velviro.render.SteveBallmerRenderer;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where the client renderer
 * and model classes it imports do not exist.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "velviro", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModClientEvents {


    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event)
    {
        // Each model's LAYER_LOCATION key is paired with a method reference to its create method,
        // so the layer's geometry is built when the event asks for it.
        event.registerLayerDefinition(AnvilPetModel.LAYER_LOCATION, AnvilPetModel::create);
        event.registerLayerDefinition(BedPetModel.LAYER_LOCATION, BedPetModel::create);
    }

    @SubscribeEvent
    public static void onKeyRegister(RegisterKeyMappingsEvent event){
        event.register(ModKeys.NAMING_KEY);
    }

    public static void RegisterEntityRenderers(){
        EntityRenderers.m_174036_(VelviRo.SIAMESE_ENTITY.get(), SiamesePetRenderer::new);
        EntityRenderers.m_174036_(VelviRo.BILL_GATES_ENTITY.get(), BillGatesRenderer::new);
        EntityRenderers.m_174036_(VelviRo.STEVE_BALLMER_ENTITY.get(), SteveBallmerRenderer::new);
        EntityRenderers.m_174036_(VelviRo.SATYA_NADELLA_ENTITY.get(), SatyaNadellaRenderer::new);
        EntityRenderers.m_174036_(VelviRo.ANVIL_PET_ENTITY.get(), AnvilPetRenderer::new);
        EntityRenderers.m_174036_(VelviRo.BED_PET_ENTITY.get(), BedPetRenderer::new);
        EntityRenderers.m_174036_(VelviRo.MINI_QB_ENTITY.get(), MiniQuantumBlazeRenderer::new);
        EntityRenderers.m_174036_(VelviRo.MINI_QE_ENTITY.get(), MiniQuantumEndermanRenderer::new);
        // The apple, golden apple and banana entity types reuse the game's ThrownItemRenderer
        // instead of a renderer class of their own.
        EntityRenderers.m_174036_(VelviRo.APPLE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(VelviRo.GOLDEN_APPLE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(VelviRo.BANANA_ENTITY.get(), ThrownItemRenderer::new);
    }

}
