/*
 * Registers a player-attacking mob type and its spawn egg, adds it to the creature spawn list of
 * five cold biomes, and sets its placement rule and base attributes. The constructor hooks the
 * renderer and attribute handlers to the mod event bus and this instance to the Forge bus, which
 * is how addFeatureToBiomes receives biome loading events. The static entity field is built once
 * at class load and is read by both CustomEntity constructors, the spawn egg, the spawn list
 * entry, the placement rule and the attribute handler. CustomEntity adds AI goals, a custom
 * movement controller and a swimmer navigator.
 */
package branevio.entity;

import branevio.BraneVioModElements;
import branevio.entity.renderer.IceZombieRenderer;

import java.util.function.Supplier;

import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.ForgeMod;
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
public class IceZombieEntity extends BraneVioModElements.ModElement {
	/**
	 * Shared type for every CustomEntity; the custom client factory sends client-side spawns
	 * through the packet constructor, which pairs with the spawning packet returned by
	 * func_213297_N.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("ice_zombie").setRegistryName("ice_zombie");

	public IceZombieEntity(BraneVioModElements instance) {
		super(instance, 56);
		// Bus registration takes these objects as instances, so the @SubscribeEvent methods in the
		// handlers and in this class are instance methods.
		FMLJavaModLoadingContext.get().getModEventBus().register(new IceZombieRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers defer handing over the type and egg until the elements holder registers them;
		// the egg is built around the already created entity type.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -13673600, -14535597, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("ice_zombie_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Names without a namespace compare as minecraft names, so only the last check targets
		// another namespace; any one match lets the spawn be added, otherwise the method returns
		// without changing the event.
		boolean biomeCriteria = false;
		if (new ResourceLocation("frozen_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("frozen_river").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("classic_mmorpg:frozen_steppes").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 80 with groups of 1 to 4, placed in the CREATURE list to match the type's
		// classification.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 80, 1, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A ground spawn is allowed only when the block state at pos.func_177977_b() has material
		// Material.field_151577_b and world.func_226659_b_(pos, 0) is greater than 8; both
		// conditions must hold.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the map given by MobEntity.func_233666_p_ and overrides six values, the
			// last being Forge's swim speed; func_233813_a_ builds the final map that event.put
			// stores for this type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 24);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.2);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet is not read; the shared static type is used so the client copy matches the
		 * server one.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets field_70728_aV to 5 and passes false to func_94061_f; the water path node value
			// of 0 given next lets the navigator route through water.
			field_70728_aV = 5;
			func_94061_f(false);
			this.func_184644_a(PathNodeType.WATER, 0);
			// Swims toward the move target while in water, moves slowly on land
			this.field_70765_h = new MovementController(this) {
				 public void func_75641_c() {
					 if (CustomEntity.this.func_70090_H())
						 CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c((double)0, (double)0.005, (double)0));

					 // Steering happens only for a MOVE_TO action while
					 // func_70661_as().func_75500_f() is false; otherwise the else branch zeroes
					 // all three movement inputs so no stale value keeps the entity moving.
					 if (this.field_188491_h == Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						 double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						 double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						 double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						 // Heading in degrees from the horizontal offset, shifted by 90; f1 scales
						 // the requested speed by the attribute value, e.g. a speed of 1.2 from
						 // the melee goal times 0.2 gives 0.24.
						 float f = (float)(MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
						 float f1 = (float)(this.field_75645_e * CustomEntity.this.func_110148_a(Attributes.field_233821_d_).func_111126_e());
						 // func_75639_a moves the current yaw toward f with a limit of 10, and the
						 // two following fields copy it so body and head face the same way.
						 CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, f, 10.0F);
						 CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						 CustomEntity.this.field_70759_as = CustomEntity.this.field_70177_z;
						 if (CustomEntity.this.func_70090_H()) {
							 CustomEntity.this.func_70659_e((float) CustomEntity.this.func_110148_a(Attributes.field_233821_d_).func_111126_e());
							 // Pitch comes from dy against the horizontal distance, wrapped and
							 // clamped to -85 to 85, then stepped with a limit of 5; forward input
							 // is f1 times func_76134_b of that pitch in radians and vertical
							 // input is f1 times dy, so f1 0.24 with dy 2 gives 0.48.
							 float f2 = -((float)(MathHelper.func_181159_b(dy, (double)MathHelper.func_76133_a(dx * dx + dz * dz)) * (180D / Math.PI)));
							 f2 = MathHelper.func_76131_a(MathHelper.func_76142_g(f2), -85.0F, 85.0F);
							 CustomEntity.this.field_70125_A = this.func_75639_a(CustomEntity.this.field_70125_A, f2, 5.0F);
							 float f3 = MathHelper.func_76134_b(CustomEntity.this.field_70125_A * ((float)Math.PI / 180F));
							 CustomEntity.this.func_191989_p(f3 * f1);
							 CustomEntity.this.func_70657_f((float)(f1 * dy));
						 } else {
							 // On land the speed is cut to a twentieth, e.g. 0.24 becomes 0.012.
							 CustomEntity.this.func_70659_e(f1 * 0.05F);
						 }
					 } else {
						 CustomEntity.this.func_70659_e(0F);
						 CustomEntity.this.func_70657_f(0F);
						 CustomEntity.this.func_191989_p(0F);
					 }
				 }
			 };
			// Assigned after the controller using the world field field_70170_p, overwriting
			// whatever navigator field_70699_by held before.
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence; the two target-finding goals go on field_70715_bh and
			// the rest on field_70714_bg. The reach override returns 4.0 plus the square of the
			// target's func_213311_cf(), so 0.6 gives 4.36.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:obledenevshiyalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:obledenevshiyattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:obledenevshiydeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76369_e is refused outright with false; every other
			// source goes through the normal handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader world) {
			return world.func_226668_i_(this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
}
