/*
 * Defines a monster-class ranged attacker and wires it into loading. The constructor registers
 * mod-bus handlers for rendering and attributes and puts this object on the Forge bus for biome
 * spawns, while initElements supplies the type and its spawn egg. init adds ground spawn placement
 * filtered by MonsterEntity::func_223324_d. CustomEntity holds a DmgWarlockItem.block stack in its
 * main hand from construction and targets players. It attacks through a RangedAttackGoal, whose
 * shots reach DmgWarlockItem.shoot via the IRangedAttackMob callback, and also registers a melee
 * goal at a later priority.
 */
package branevio.entity;

import branevio.BraneVioModElements;
import branevio.entity.renderer.WarlockRenderer;
import branevio.item.DmgWarlockItem;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BraneVioModElements.ModElement.Tag
public class WarlockEntity extends BraneVioModElements.ModElement {
	/**
	 * Registered as warlock. Both CustomEntity construction paths and the initElements suppliers
	 * read this static field when they are called.
	 */
	public static EntityType entity = (EntityType.Builder.<WarlockEntity.CustomEntity>func_220322_a(WarlockEntity.CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WarlockEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f))
					.func_206830_a("warlock").setRegistryName("warlock");
	/**
	 * Registers on both buses: the handlers on the mod bus for loading events, and this object on
	 * MinecraftForge.EVENT_BUS, where BiomeLoadingEvent reaches addFeatureToBiomes.
	 */
	public WarlockEntity(BraneVioModElements instance) {
		super(instance, 19);
		FMLJavaModLoadingContext.get().getModEventBus().register(new WarlockRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10707390, -6784471, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("warlock_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Four names can set the flag: two in the minecraft namespace and two from classic_mmorpg.
		// Any other biome, such as desert, returns before touching the spawn lists.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mushroom_fields").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mushroom_field_shore").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("classic_mmorpg:mounds").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("classic_mmorpg:dead_wasteland").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Goes in the MONSTER list to match the type's classification, with weight 50 and groups
		// of 2 to 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 50, 2, 3));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs in common setup after the type exists. Spawn positions are ON_GROUND points found
		// with the MOTION_BLOCKING_NO_LEAVES heightmap, then filtered by
		// MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Only five values are set here; every other attribute keeps whatever the
			// MobEntity.func_233666_p_() base provides.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 24);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
			// Every instance, including client copies built from the spawn packet, starts with a
			// one-item stack of DmgWarlockItem.block in the main-hand slot.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(DmgWarlockItem.block, 1));
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// field_70715_bh gets the targeting goals at 1 and 2. field_70714_bg gets wander (3),
			// look (4), swim (5) and melee (6), and finally the ranged goal at 1. Lower numbers
			// take precedence, so the ranged goal outranks melee even though it is added after it.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// RangedAttackGoal accepts this mob only because the class implements
			// IRangedAttackMob; its attacks return through func_82196_d below.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10.0F) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223225_d_;
		}
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:warlockalert"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:warlockattack"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:warlockdeath"));
		}
		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			DmgWarlockItem.shoot(this, target);
		}
	}
}
