/*
 * Registers the mod's content with Forge when the loader builds this class. Static fields queue
 * item and entity-type suppliers on two deferred registers. The constructor attaches those
 * registers, plus the menu and sound registers, to the mod event bus so the suppliers run during
 * registration. It also registers the common config and its config screen, sets up networking and
 * mod setup, and adds a client-setup listener that queues entity renderer registration. The
 * property helpers chain: item() places every item in TAB, pet() builds on item(), and food()
 * supplies the properties that the two edible items add.
 */
package com.velviro;

import com.velviro.config.VelviRoConfig;
import com.velviro.entities.AnvilPetEntity;
import com.velviro.entities.AppleEntity;
import com.velviro.entities.BananaEntity;
import com.velviro.entities.BedPetEntity;
import com.velviro.entities.BillGatesEntity;
import com.velviro.entities.GoldenAppleEntity;
import com.velviro.entities.MiniQuantumBlazeEntity;
import com.velviro.entities.MiniQuantumEndermanEntity;
import com.velviro.entities.SatyaNadellaEntity;
import com.velviro.entities.SiamesePetEntity;
import com.velviro.entities.SteveBallmerEntity;
import com.velviro.init.ModClientEvents;
import com.velviro.init.ModItemTier;
import com.velviro.init.ModMenus;
import com.velviro.init.ModSetup;
import com.velviro.init.ModSoundEvents;
import com.velviro.items.bananaItem;
import com.velviro.items.blueScreenofDeath;
import com.velviro.items.candyCane;
import com.velviro.items.feedBag;
import com.velviro.items.holidayCookie;
import com.velviro.networking.Networking;
import com.velviro.pets.petBanana;
import com.velviro.pets.petEnderChest;
import com.velviro.pets.petMagmaCube;
import com.velviro.pets.petMickerson;
import com.velviro.pets.petMishumaaSaba;
import com.velviro.pets.petSatedChest;
import com.velviro.pets.petSatedDoubleChest;
import com.velviro.screens.GuiConfigScreen;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod class the loader constructs. The quoted names are registry ids under "velviro"; the
 * sated chest and feed bag menus read their titles from theirs.
 */
@Mod("velviro")
public class VelviRo {
    /**
     * Suppliers queued here create nothing until the register is attached to the bus in the
     * constructor and the registry event fires, and each RegistryObject resolves only after that.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "velviro");
    /**
     * Entity types follow the same rule: the fields below are usable only after registration.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "velviro");

    /**
     * The tab is built at class load, but its icon method runs only when the icon is first needed.
     * So the forward reference to PET_ENDER_CHEST, declared further down, is read after items
     * exist.
     */
    public static final CreativeModeTab TAB = new CreativeModeTab(ModSetup.TAB_NAME) {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(PET_ENDER_CHEST.get());
        }
    };

    /**
     * A tag key only names a tag. Which items belong to it comes from the tag data files, not from
     * this code.
     */
    public static final TagKey<Item> ENDER_NUGGET = ForgeRegistries.ITEMS.tags().createTagKey(new ResourceLocation("velviro", "ender_nugget"));
    public static final TagKey<Item> DIAMOND_NUGGET = ForgeRegistries.ITEMS.tags().createTagKey(new ResourceLocation("velviro", "diamond_nugget"));

    /**
     * Each type is built lazily inside its supplier, and the final string repeats the registry id.
     * Living entities use MobCategory.CREATURE; the three food entities at the end use MISC.
     */
    public static final RegistryObject<EntityType<SiamesePetEntity>> SIAMESE_ENTITY = ENTITY_TYPES.register("siamese_pet",
            () -> EntityType.Builder.m_20704_(SiamesePetEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 0.7F).m_20712_("siamese_pet"));
    /**
     * This entity and the next two share the 0.6 by 1.95 size pair; the pet entities use other
     * pairs.
     */
    public static final RegistryObject<EntityType<BillGatesEntity>> BILL_GATES_ENTITY = ENTITY_TYPES.register("bill_gates",
            () -> EntityType.Builder.m_20704_(BillGatesEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("bill_gates"));
    public static final RegistryObject<EntityType<SteveBallmerEntity>> STEVE_BALLMER_ENTITY = ENTITY_TYPES.register("steve_ballmer",
            () -> EntityType.Builder.m_20704_(SteveBallmerEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("steve_ballmer"));
    public static final RegistryObject<EntityType<SatyaNadellaEntity>> SATYA_NADELLA_ENTITY = ENTITY_TYPES.register("satya_nadella",
            () -> EntityType.Builder.m_20704_(SatyaNadellaEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("satya_nadella"));
    public static final RegistryObject<EntityType<AnvilPetEntity>> ANVIL_PET_ENTITY = ENTITY_TYPES.register("anvil_pet",
            () -> EntityType.Builder.m_20704_(AnvilPetEntity::new, MobCategory.CREATURE).m_20699_(1.0F, 1.0F).m_20712_("anvil_pet"));
    public static final RegistryObject<EntityType<BedPetEntity>> BED_PET_ENTITY = ENTITY_TYPES.register("bed_pet",
            () -> EntityType.Builder.m_20704_(BedPetEntity::new, MobCategory.CREATURE).m_20699_(1.0F, 0.6F).m_20712_("bed_pet"));
    /**
     * Both mini entities share 0.3 as the first size value and differ only in the second.
     */
    public static final RegistryObject<EntityType<MiniQuantumBlazeEntity>> MINI_QB_ENTITY = ENTITY_TYPES.register("mini_quantum_blaze",
            () -> EntityType.Builder.m_20704_(MiniQuantumBlazeEntity::new, MobCategory.CREATURE).m_20699_(0.3F, 0.9F).m_20712_("mini_quantum_blaze"));
    public static final RegistryObject<EntityType<MiniQuantumEndermanEntity>> MINI_QE_ENTITY = ENTITY_TYPES.register("mini_quantum_enderman",
            () -> EntityType.Builder.m_20704_(MiniQuantumEndermanEntity::new, MobCategory.CREATURE).m_20699_(0.3F, 1.45F).m_20712_("mini_quantum_enderman"));
    /**
     * The three food types share the 0.25 pair and name their type argument explicitly on the
     * builder call.
     */
    public static final RegistryObject<EntityType<AppleEntity>> APPLE_ENTITY = ENTITY_TYPES.register("apple",
            () -> EntityType.Builder.<AppleEntity>m_20704_(AppleEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("apple"));
    public static final RegistryObject<EntityType<GoldenAppleEntity>> GOLDEN_APPLE_ENTITY = ENTITY_TYPES.register("golden_apple",
            () -> EntityType.Builder.<GoldenAppleEntity>m_20704_(GoldenAppleEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("golden_apple"));
    public static final RegistryObject<EntityType<BananaEntity>> BANANA_ENTITY = ENTITY_TYPES.register("banana",
            () -> EntityType.Builder.<BananaEntity>m_20704_(BananaEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("banana"));

    /**
     * Each pet item takes pet() properties. The chest, double chest and grave pets are plain Item
     * instances with no behaviour of their own.
     */
    public static final RegistryObject<Item> PET_ENDER_CHEST = ITEMS.register("ender_chest_pet", () -> new petEnderChest(pet()));
    public static final RegistryObject<Item> PET_MAGMA_CUBE = ITEMS.register("magma_cube_pet", () -> new petMagmaCube(pet()));
    public static final RegistryObject<Item> PET_MICKERSON = ITEMS.register("mickerson_pet", () -> new petMickerson(pet()));
    public static final RegistryObject<Item> PET_MISHUMAA_SABA = ITEMS.register("mishumaa_saba_pet", () -> new petMishumaaSaba(pet()));
    public static final RegistryObject<Item> PET_SATED_CHEST = ITEMS.register("sated_chest_pet", () -> new petSatedChest(pet()));
    public static final RegistryObject<Item> PET_SATED_DOUBLE_CHEST = ITEMS.register("sated_double_chest_pet", () -> new petSatedDoubleChest(pet()));
    public static final RegistryObject<Item> PET_CHEST = ITEMS.register("chest_pet", () -> new Item(pet()));
    public static final RegistryObject<Item> PET_DOUBLE_CHEST = ITEMS.register("double_chest_pet", () -> new Item(pet()));
    public static final RegistryObject<Item> PET_GRAVE = ITEMS.register("grave_pet", () -> new Item(pet()));
    public static final RegistryObject<Item> PET_BANANA = ITEMS.register("banana_pet", () -> new petBanana(pet()));
    /**
     * The feed bag is built from item() with one extra setting of 1, not from pet(), so it does
     * not take the pets' damage-based hunger.
     */
    public static final RegistryObject<Item> FEED_BAG = ITEMS.register("feed_bag", () -> new feedBag(item().m_41487_(1)));
    public static final RegistryObject<Item> BANANA = ITEMS.register("banana", () -> new bananaItem(item()));
    public static final RegistryObject<Item> NUGGET_ENDER = ITEMS.register("nugget_ender", () -> new Item(item()));
    public static final RegistryObject<Item> NUGGET_DIAMOND = ITEMS.register("nugget_diamond", () -> new Item(item()));
    public static final RegistryObject<Item> HOLIDAY_GIFT = ITEMS.register("holiday_gift", () -> new Item(item()));
    /**
     * The edible items pass food(nutrition, saturation): the candy cane gives 2 and 0.2, the
     * cookie 2 and 0.1.
     */
    public static final RegistryObject<Item> CANDY_CANE = ITEMS.register("candy_cane", () -> new candyCane(item().m_41489_(food(2, 0.2F))));
    public static final RegistryObject<Item> HOLIDAY_COOKIE = ITEMS.register("holiday_cookie", () -> new holidayCookie(item().m_41489_(food(2, 0.1F))));
    public static final RegistryObject<Item> BLUE_SCREEN_OF_DEATH = ITEMS.register("blue_screen_of_death", () -> new blueScreenofDeath(item()));
    /**
     * SwordItem takes the tier, an attack damage modifier of 3 and an attack speed modifier of
     * -2.4.
     */
    public static final RegistryObject<Item> SOLSTICE_SWORD = ITEMS.register("solstice_sword", () -> new SwordItem(ModItemTier.SOLSTICE_TOOL, 3, -2.4F, item()));

    /**
     * Runs once, when the loader constructs the mod. Each deferred register must be attached to
     * the mod bus here, before the registry events fire, or its RegistryObjects never resolve.
     */
    public VelviRo() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(bus);
        ENTITY_TYPES.register(bus);
        ModMenus.REGISTRY.register(bus);
        ModSoundEvents.REGISTRY.register(bus);
        // This only registers the COMMON spec; the values load later, so VelviRoConfig must not be
        // read during construction.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, VelviRoConfig.SPEC);
        // The config button in the mod list opens GuiConfigScreen; the parent screen argument is
        // not used.
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> new GuiConfigScreen()));
        Networking.register();
        ModSetup.setup();
        // FMLClientSetupEvent is posted on the mod bus, and only on the client, so the listener
        // belongs there.
        bus.addListener(this::clientSetup);
    }

    /**
     * enqueueWork defers renderer registration to the main thread after the parallel setup phase.
     */
    private void clientSetup(final FMLClientSetupEvent event) {
        event.enqueueWork(ModClientEvents::RegisterEntityRenderers);
    }

    private static Item.Properties item() {
        return new Item.Properties().m_41491_(TAB);
    }

    /**
     * Pets go hungry through item damage (1 means hungry), so each is damageable and stacks to one.
     */
    private static Item.Properties pet() {
        return item().m_41503_(2);
    }

    /**
     * Builds FoodProperties from a nutrition and saturation pair; CANDY_CANE and HOLIDAY_COOKIE
     * hold the values in use.
     */
    private static FoodProperties food(int nutrition, float saturation) {
        return new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38767_();
    }
}
