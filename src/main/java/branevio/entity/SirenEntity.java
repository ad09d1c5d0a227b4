/*
 * Registers a water-creature entity type called "siren" with a spawn egg, attribute map and
 * renderer hook, and adds it to the water-creature spawns of three named biomes. Placement is
 * limited to in-water positions by reusing the squid's rule. CustomEntity replaces the default
 * movement controller with one that turns and pushes the mob toward its move target in three
 * dimensions. It also swaps in a swimmer navigator, so the swimming and melee goals steer it
 * through water. The mob refuses damage from two sources and overrides several parent checks with
 * fixed answers.
 */
package branevio.entity;

import branevio.BraneVioModElements;
import branevio.entity.renderer.SirenRenderer;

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
import net.minecraft.entity.passive.SquidEntity;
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
public class SirenEntity extends BraneVioModElements.ModElement {
	/**
	 * Shared by the egg, spawn entry, placement rule, attribute map and packet constructor.
	 * WATER_CREATURE here has to match the spawner list used in addFeatureToBiomes.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1.4f, 1.2f)).func_206830_a("siren").setRegistryName("siren");
	public SirenEntity(BraneVioModElements instance) {
		super(instance, 34);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SirenRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// Forge bus registration is what routes BiomeLoadingEvent to addFeatureToBiomes.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10521490, -4345205, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("siren_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Matching any one of the three biome ids sets the flag. All other biomes return
		// untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("classic_mmorpg:dark_waters").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 70, groups of 2 to 4, added to the water-creature list.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entity, 70, 2, 4));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The squid's static spawn predicate is passed as a method reference, so the siren uses
		// the same in-water placement test as squid.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Same pattern as other mob elements: start from the base mob set and reassign the
			// builder after each override.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 26);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.5);
			// Adds the Forge swim-speed attribute at 1.2 on top of the six standard values. It is
			// read through its registry object at event time.
			ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 1.2);
			event.put(SirenEntity.entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read. The shared type is passed to the main constructor.
			this(SirenEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
			// A zero path cost for water nodes, together with the swimmer navigator set below,
			// lets paths run through water.
			this.func_184644_a(PathNodeType.WATER, 0F);
			// Steers toward the navigation target in three dimensions while swimming, drifting slightly upward in water
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While in water, 0.005 is added to vertical motion on every update, whether
					// or not a move is requested.
					if (CustomEntity.this.func_70090_H())
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0, 0.005, 0.0));
					// Steering runs only when the action is MOVE_TO and the navigator's
					// func_75500_f returns false. Otherwise the else branch zeroes all inputs.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						// The offset from the mob's position to the wanted position held by this
						// controller.
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						float f = (float) (MathHelper.func_181159_b(dz, dx) * (180 / Math.PI)) - 90.0f;
						// f1 is the controller's speed modifier times the attribute read here.
						// With the attribute at 1.2 as registered above and a modifier of 1.0, f1
						// is 1.2.
						float f1 = (float) (this.field_75645_e * CustomEntity.this.func_110148_a(Attributes.field_233821_d_).func_111126_e());
						// Yaw is moved toward f with a step limit of 10. Body and head yaw then
						// copy it so all three stay aligned.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, f, 10F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						CustomEntity.this.field_70759_as = CustomEntity.this.field_70177_z;
						if (CustomEntity.this.func_70090_H()) {
							// In water the base speed comes from the attribute alone. The actual
							// thrust comes from the forward and vertical inputs set below.
							CustomEntity.this.func_70659_e((float) CustomEntity.this.func_110148_a(Attributes.field_233821_d_).func_111126_e());
							// Pitch is the negated angle between dy and the horizontal distance.
							// It is wrapped and clamped to ±85 so the mob never points straight up
							// or down, then eased toward with a step of 5.
							float f3 = -(float) (MathHelper.func_181159_b(dy, (double) MathHelper.func_76133_a(dx * dx + dz * dz)) * (180 / Math.PI));
							f3 = MathHelper.func_76131_a(MathHelper.func_76142_g(f3), -85.0f, 85.0f);
							CustomEntity.this.field_70125_A = this.func_75639_a(CustomEntity.this.field_70125_A, f3, 5F);
							// 0.017453292 is π/180, converting pitch degrees to radians. f2 is
							// then the horizontal share, so a steeper pitch gives less forward
							// input.
							float f2 = MathHelper.func_76134_b(CustomEntity.this.field_70125_A * 0.017453292F);
							CustomEntity.this.func_191989_p(f2 * f1);
							// Vertical input is f1 times the raw dy with no clamp, so it grows
							// with the height gap. For f1 of 1.2 and dy of 2 it is 2.4.
							CustomEntity.this.func_70657_f((float) (f1 * dy));
						} else {
							// Out of water the mob gets only 5% of f1 as speed (0.06 for f1 of
							// 1.2) and no pitch or vertical input.
							CustomEntity.this.func_70659_e(f1 * 0.05f);
						}
					} else {
						// Clearing all three inputs stops leftover movement once no move is
						// requested or the navigator's func_75500_f returns true.
						CustomEntity.this.func_70659_e(0.0f);
						CustomEntity.this.func_70657_f(0.0f);
						CustomEntity.this.func_191989_p(0.0f);
					}
				}
			};
			// Swimmer navigator, so paths are planned for swimming rather than walking.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Action goals are 1, 3 and 5 and target goals are 2 and 4. Each selector ranks only
			// its own goals.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Reach is 4 plus the target's func_213311_cf squared, the same formula the
					// attack goal uses for other mobs.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			// Random swimming with speed 6 and interval 40, at priority 3 below the melee attack.
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 6, 40));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_203100_e;
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:sirenalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:sirenattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:sirendeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One source is refused by identity, and any source whose func_76355_l string is
			// "trident" is also refused. Both return false. Everything else takes the parent path.
			if (source == DamageSource.field_76369_e)
				return false;
			if (source.func_76355_l().equals("trident"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader world) {
			// Replaces the parent's spawn-position test with the world's func_226668_i_ check on
			// this entity.
			return world.func_226668_i_(this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
}
