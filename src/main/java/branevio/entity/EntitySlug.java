/*
 * Registers a hostile mob with Forge under the id "classic_mmorpg:slug" and gives it a spawn egg.
 * It adds natural spawns in a fixed list of overworld biomes and, on the client only, a renderer
 * that draws a custom box model with one texture. EntityCustom holds the mob's AI tasks, sounds
 * and base attribute values. ModelGusinica builds its box parts once in its constructor, draws the
 * top-level parts each frame, and turns the head and tail from the look angles it is given.
 */
package branevio.entity;

import branevio.ElementsBraneVioMod;

import java.util.function.Supplier;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIEatGrass;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBraneVioMod.ModElement.Tag
public class EntitySlug extends ElementsBraneVioMod.ModElement {
	/**
	 * Numeric network id passed with the resource name in initElements.
	 */
	public static final int ENTITYID = 9;
	public static final int ENTITYID_RANGED = 10;

	public EntitySlug(ElementsBraneVioMod instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The entry is built lazily inside a Supplier, so no EntityEntry exists until the element
		// list is drained. tracker(64, 3, true) uses Forge's range, update interval and
		// velocity-sync arguments.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("classic_mmorpg", "slug"), ENTITYID).name("slug").tracker(64, 3, true).egg(-12376047, -14128851)
				.build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its ResourceLocation name in the biome registry, and the
		// result is cast to Biome.
		Biome[] spawnBiomes = {
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island_shore")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"))
		};
		// The entity gets spawn weight 80, in groups of 2 to 4, in the CREATURE category rather
		// than the monster one. This applies to every biome in the array.
		EntityRegistry.addSpawn(EntityCustom.class, 80, 2, 4, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Client-only, because RenderingRegistry and the model classes exist only on the client. On a
	 * dedicated server the entity is still registered, but nothing is bound to draw it.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelGusinica(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// Every instance gets the same texture, whatever the entity's state.
						return new ResourceLocation("classic_mmorpg:textures/gusinica.png");
					}
				});
	}

	/**
	 * Server-side behaviour of the mob. Every sound lookup and attribute value here is fixed, not
	 * per-instance state.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Collision box of 0.6 by 1.8, passed through func_70105_a.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 4;
			field_70178_ae = false;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The superclass call runs first, so the tasks added below join whatever EntityMob has
			// already set up.
			super.func_184651_r();
			// The two target-picking tasks, EntityAINearestAttackableTarget and
			// EntityAIHurtByTarget, go into field_70715_bh. The movement and action tasks go into
			// field_70714_bg. The numbers 1 to 7 are the priority slots passed to func_75776_a.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			// Melee attack at speed factor 1.2. The false flag means the mob does not keep chasing
			// a target it cannot see.
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(5, new EntityAIEatGrass(this));
			this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 0.8));
			// The empty Class array means no entity types are excluded from retaliation.
			this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected Item func_146068_u() {
			// A one-item stack is built only to read its Item back, so the result is simply
			// Items.field_151123_aH.
			return new ItemStack(Items.field_151123_aH, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// This sound and the two below are fetched by name from the SoundEvent registry on
			// every call. They depend on "classic_mmorpg:slugalert", "slugattack" and "slugdeath"
			// being registered elsewhere.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:slugalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:slugattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:slugdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass call must come first, because it creates the attributes that the
			// checks below read.
			super.func_110147_ax();
			// Each of the four attributes has its base value overwritten (0.3, 0.2, 30, 5), but
			// only if func_110148_a returns a non-null instance. A missing attribute is skipped
			// instead of throwing.
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * Box model on a 128 by 128 texture. The six top-level renderers are drawn directly, and the
	 * two angled pieces ride on golova.
	 */
	public static class ModelGusinica extends ModelBase {
		private final ModelRenderer golova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer telogolova;
		private final ModelRenderer telo;
		private final ModelRenderer telohvost;
		private final ModelRenderer hvost;
		private final ModelRenderer volos;

		public ModelGusinica() {
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			// Most parts share y = 24 and are placed along z, from golova at -8 through telo at 0
			// and telohvost at 12 to hvost at 29.
			golova.func_78793_a(0.0F, 24.0F, -8.0F);
			golova.field_78804_l.add(new ModelBox(golova, 110, 0, -2.0F, -4.0F, -6.0F, 4, 4, 5, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// cube_r1 and cube_r2 are attached to golova and never drawn in func_78088_a, so they
			// appear only through golova and follow its head rotation.
			golova.func_78792_a(cube_r1);
			// 0.7854 rad is 45 degrees. cube_r2 below uses 0.4363 rad, which is 25 degrees.
			setRotationAngle(cube_r1, 0.7854F, 0.0F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 98, 1, -0.5F, -8.8645F, -0.0645F, 1, 2, 1, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			golova.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.4363F, 0.0F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 104, 0, -0.5F, -6.8869F, -2.4685F, 1, 3, 1, 0.0F, false));

			telogolova = new ModelRenderer(this);
			telogolova.func_78793_a(0.0F, 24.0F, 0.0F);
			telogolova.field_78804_l.add(new ModelBox(telogolova, 108, 10, -3.0F, -5.0F, -9.0F, 6, 5, 4, 0.0F, false));
			telogolova.field_78804_l.add(new ModelBox(telogolova, 108, 21, -3.0F, -6.0F, -5.0F, 6, 6, 4, 0.0F, false));

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			telo.field_78804_l.add(new ModelBox(telo, 96, 33, -4.0F, -8.0F, -1.0F, 8, 8, 8, 0.0F, false));

			telohvost = new ModelRenderer(this);
			telohvost.func_78793_a(0.0F, 24.0F, 12.0F);
			telohvost.field_78804_l.add(new ModelBox(telohvost, 108, 51, -3.0F, -6.0F, -5.0F, 6, 6, 4, 0.0F, false));
			telohvost.field_78804_l.add(new ModelBox(telohvost, 108, 63, -3.0F, -5.0F, -1.0F, 6, 5, 4, 0.0F, false));

			hvost = new ModelRenderer(this);
			hvost.func_78793_a(0.0F, 24.0F, 29.0F);
			hvost.field_78804_l.add(new ModelBox(hvost, 108, 74, -2.0F, -4.0F, -14.0F, 4, 4, 6, 0.0F, false));
			hvost.field_78804_l.add(new ModelBox(hvost, 118, 86, -1.0F, -3.0F, -8.0F, 2, 3, 3, 0.0F, false));

			volos = new ModelRenderer(this);
			volos.func_78793_a(0.0F, 24.0F, 0.0F);
			// The volos boxes have zero size on their first axis, which makes them flat
			// single-plane sheets rather than solid cubes.
			volos.field_78804_l.add(new ModelBox(volos, 80, 0, -2.0F, -7.0F, -4.0F, 0, 1, 3, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 80, 5, 2.0F, -7.0F, -4.0F, 0, 1, 3, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 80, 11, 0.0F, -8.0F, -4.0F, 0, 2, 3, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 70, 19, -2.0F, -9.0F, -1.0F, 0, 1, 8, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 70, 30, 2.0F, -9.0F, -1.0F, 0, 1, 8, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 70, 41, 0.0F, -9.0F, -1.0F, 0, 1, 8, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 78, 52, 2.0F, -7.0F, 7.0F, 0, 1, 4, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 78, 59, -2.0F, -7.0F, 7.0F, 0, 1, 4, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 78, 66, 1.0F, -6.0F, 11.0F, 0, 1, 4, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 78, 73, -1.0F, -6.0F, 11.0F, 0, 1, 4, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 77, 80, 0.0F, -5.0F, 15.0F, 0, 1, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each top-level part is drawn with the same scale f5. Adding a new top-level part
			// means adding a call here, or it stays invisible.
			golova.func_78785_a(f5);
			telogolova.func_78785_a(f5);
			telo.func_78785_a(f5);
			telohvost.func_78785_a(f5);
			hvost.func_78785_a(f5);
			volos.func_78785_a(f5);
		}

		/**
		 * Writes x, y and z into the three angle fields. The animation code sets the same fields
		 * directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,
				Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The look angles arrive in degrees, and dividing by 180/π converts them to radians.
			// For example, a head pitch of 90 gives about 1.5708. The tail hvost takes the same
			// pitch value as the head.
			this.hvost.field_78795_f = headPitch / (180f / (float) Math.PI);
			// Yaw goes into the field that setRotationAngle fills from y, and pitch into the one
			// it fills from x.
			this.golova.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180f / (float) Math.PI);
		}
	}
}
