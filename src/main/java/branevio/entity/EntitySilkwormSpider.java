/*
 * Registers a spider-like mob, gives it spawn rules and a dungeon weight, and ties it to a client
 * renderer built from a custom box model. initElements queues the entity entry, init adds biome
 * spawns and dungeon use, and preInit (client only) pairs EntityCustom with Modelpauk and a
 * texture. EntityCustom sets the mob's AI tasks, sounds, drop and base attribute values. Modelpauk
 * builds ten root parts once in its constructor and re-aims them every frame from movement and
 * look inputs before drawing them.
 */
package branevio.entity;

import branevio.ElementsBraneVioMod;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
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
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBraneVioMod.ModElement.Tag
public class EntitySilkwormSpider extends ElementsBraneVioMod.ModElement {
	/**
	 * Numeric id handed to the entry builder together with the classic_mmorpg:silkworm_spider
	 * name.
	 */
	public static final int ENTITYID = 47;
	public static final int ENTITYID_RANGED = 48;
	public EntitySilkwormSpider(ElementsBraneVioMod instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		// Adds a supplier, so the entry is only built when elements.entities is consumed.
		// tracker(64, 3, true) gives tracking range, update interval and velocity updates, and egg
		// takes the primary and secondary spawn-egg colours as signed ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("classic_mmorpg", "silkworm_spider"), ENTITYID)
						.name("silkworm_spider").tracker(64, 3, true).egg(-3750973, -10198687).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Eleven biomes, each looked up by its registry name; the whole array is handed to
		// addSpawn below.
		Biome[] spawnBiomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island_shore")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock"))};
		// Weight 35, groups of 2 to 3, in the MONSTER list. The dungeon entry that follows must
		// use the same classic_mmorpg:silkworm_spider name as the entity id, with weight 180.
		EntityRegistry.addSpawn(EntityCustom.class, 35, 2, 3, EnumCreatureType.MONSTER, spawnBiomes);
		// Let dungeon spawners pick this mob
		DungeonHooks.addDungeonMob(new ResourceLocation("classic_mmorpg:silkworm_spider"), 180);
	}
	/**
	 * Client-only, because RenderLiving and the model classes exist only there. The factory builds
	 * one RenderLiving around a new Modelpauk with a 0.5 shadow size.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelpauk(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("classic_mmorpg:textures/silkworm_spider.png");
				}
			};
		});
	}
public static class EntityCustom extends EntityMob {
	/**
	 * World-only constructor, which the entity entry uses to create instances.
	 */
	public EntityCustom(World world) {
		super(world);
		func_70105_a(0.6f, 1.8f);
		field_70728_aV = 3;
		field_70178_ae = false;
		func_94061_f(false);
	}
	@Override
	protected void func_184651_r() {
		// The super call runs first, then tasks are added by priority, where lower numbers win.
		// Movement and look tasks go to field_70714_bg, and the two targeting tasks go to
		// field_70715_bh. Melee at 1 (speed 1.2, keeps chasing a target out of sight) pre-empts
		// both wander tasks (speed 0.8, priorities 3 and 5). Retaliation at 2 ranks ahead of
		// picking the nearest player at 6, which needs neither sight nor nearness.
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, true));
		this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 0.8));
		this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, net.minecraft.entity.player.EntityPlayer.class, false, false));
	}
	@Override
	public EnumCreatureAttribute func_70668_bt() {
		// ARTHROPOD lets arthropod-specific enchantment damage apply to this mob.
		return EnumCreatureAttribute.ARTHROPOD;
	}
	@Override
	protected Item func_146068_u() {
		// A one-item stack is built only to read its item back, so the result is just
		// Items.field_151007_F.
		return new ItemStack(Items.field_151007_F, (int) (1)).func_77973_b();
	}
	@Override
	public SoundEvent func_184639_G() {
	return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:spideralert"));	}
	@Override
	public SoundEvent func_184601_bQ(DamageSource ds) {
		return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:spiderattack"));
	}
		@Override
	public SoundEvent func_184615_bR() {
		return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:spiderdeath"));
	}
	@Override
	protected float func_70599_aP() {
		return 1;
	}
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (source == DamageSource.field_76379_h)
			return false;
		return super.func_70097_a(source, amount);
	}
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.2);
		if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
		if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
	}
	
}
	
	/**
	 * Box model with ten root renderers: golova, telo, and eight leg roots named lev1–lev4 and
	 * prav1–prav4. Each root except telo carries two cube_r children, each holding one box
	 * (cube_r1 and cube_r2 hold two).
	 */
	public static class Modelpauk extends ModelBase {
		private final ModelRenderer golova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer telo;
		private final ModelRenderer lev1;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer prav1;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer lev2;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer prav2;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer lev3;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer prav3;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer lev4;
		private final ModelRenderer cube_r15;
		private final ModelRenderer cube_r16;
		private final ModelRenderer prav4;
		private final ModelRenderer cube_r17;
		private final ModelRenderer cube_r18;
	
		public Modelpauk() {
			// Texture sheet is 128 by 128; UV offsets below go up to 113 horizontally and 84
			// vertically, so a smaller texture would clip them.
			field_78090_t = 128;
			field_78089_u = 128;
	
			golova = new ModelRenderer(this);
			// golova pivots at (0, 24, 0). Its children cube_r1 and cube_r2 mirror each other with
			// ±0.1745 rad (about 10 degrees) of y rotation.
			golova.func_78793_a(0.0F, 24.0F, 0.0F);
			golova.field_78804_l.add(new ModelBox(golova, 11, 0, -4.0F, -12.0F, -11.0F, 8, 8, 8, 0.0F, false));
	
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 4.0F);
			golova.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.1745F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 21, 18, -0.2F, -6.0F, -17.1F, 2, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 4, 13, 5.0F, -6.0F, -16.0F, 1, 1, 2, 0.0F, false));
	
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 4.0F);
			golova.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, -0.1745F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 13, 18, -1.9F, -6.0F, -17.1F, 2, 1, 1, 0.0F, false));
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 4, 17, -6.0F, -6.0F, -16.0F, 1, 1, 2, 0.0F, false));
	
			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			// telo has no children and is never animated, so its two boxes stay fixed.
			telo.field_78804_l.add(new ModelBox(telo, 51, 0, -3.0F, -11.0F, -3.0F, 6, 6, 8, 0.0F, false));
			telo.field_78804_l.add(new ModelBox(telo, 80, 0, -5.0F, -13.0F, 5.0F, 10, 9, 14, 0.0F, false));
	
			lev1 = new ModelRenderer(this);
			// Each leg root pivots at y 16, and its child offsets add 8 back. For example, lev1 at
			// (-3, 16, -3) plus cube_r3 at (3, 8, 3) puts the child pivot at (0, 24, 0), so leg
			// boxes are laid out in the body's frame.
			lev1.func_78793_a(-3.0F, 16.0F, -3.0F);
	
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(3.0F, 8.0F, 3.0F);
			lev1.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -0.1745F, 0.0F);
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 9, 35, -12.3F, -10.0F, -3.1F, 2, 10, 2, 0.0F, false));
	
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(3.0F, 8.0F, 3.0F);
			lev1.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.0031F, -0.1745F, 0.105F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 23, 35, -13.0F, -9.0F, -3.0F, 10, 2, 2, 0.0F, false));
	
			prav1 = new ModelRenderer(this);
			// prav legs mirror lev legs: root x is +3 instead of -3, child x offsets are -3, y and
			// z angles are negated, and box x ranges are flipped, e.g. -12.3 becomes 10.3.
			prav1.func_78793_a(3.0F, 16.0F, -3.0F);
	
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-3.0F, 8.0F, 3.0F);
			prav1.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.1745F, 0.0F);
			cube_r5.field_78804_l.add(new ModelBox(cube_r5, 113, 34, 10.3F, -10.0F, -3.1F, 2, 10, 2, 0.0F, false));
	
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-3.0F, 8.0F, 0.0F);
			prav1.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.0031F, 0.1745F, -0.105F);
			cube_r6.field_78804_l.add(new ModelBox(cube_r6, 83, 35, 2.4791F, -9.0091F, -0.0456F, 10, 2, 2, 0.0F, false));
	
			lev2 = new ModelRenderer(this);
			lev2.func_78793_a(-3.0F, 16.0F, 0.0F);
	
			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(3.0F, 8.0F, 0.0F);
			lev2.func_78792_a(cube_r7);
			// Middle legs use smaller yaw, 0.1309 rad (about 7.5 degrees) and 0.0873 rad (about 5
			// degrees), than the front and back pairs' 0.1745 rad.
			setRotationAngle(cube_r7, 0.0F, -0.1309F, 0.0F);
			cube_r7.field_78804_l.add(new ModelBox(cube_r7, 9, 50, -12.2F, -10.0F, -0.6F, 2, 10, 2, 0.0F, false));
	
			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(3.0F, 8.0F, 0.0F);
			lev2.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -0.0015F, -0.0873F, 0.1048F);
			cube_r8.field_78804_l.add(new ModelBox(cube_r8, 23, 52, -13.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false));
	
			prav2 = new ModelRenderer(this);
			prav2.func_78793_a(3.0F, 16.0F, 0.0F);
	
			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(-3.0F, 8.0F, 0.0F);
			prav2.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, 0.1309F, 0.0F);
			cube_r9.field_78804_l.add(new ModelBox(cube_r9, 112, 48, 10.3F, -10.0F, -0.5F, 2, 10, 2, 0.0F, false));
	
			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(-3.0F, 8.0F, 0.0F);
			prav2.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -0.0015F, 0.0873F, -0.1048F);
			cube_r10.field_78804_l.add(new ModelBox(cube_r10, 84, 51, 3.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false));
	
			lev3 = new ModelRenderer(this);
			lev3.func_78793_a(-3.0F, 16.0F, 3.0F);
	
			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(3.0F, 8.0F, -3.0F);
			lev3.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.0F, 0.1309F, 0.0F);
			cube_r11.field_78804_l.add(new ModelBox(cube_r11, 9, 65, -12.5F, -10.0F, 0.6F, 2, 10, 2, 0.0F, false));
	
			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(3.0F, 8.0F, -1.0F);
			lev3.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.0015F, 0.0873F, 0.1048F);
			cube_r12.field_78804_l.add(new ModelBox(cube_r12, 23, 69, -13.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false));
	
			prav3 = new ModelRenderer(this);
			prav3.func_78793_a(3.0F, 16.0F, 3.0F);
	
			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(-3.0F, 8.0F, -3.0F);
			prav3.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 0.0F, -0.1309F, 0.0F);
			cube_r13.field_78804_l.add(new ModelBox(cube_r13, 112, 62, 10.5F, -10.0F, 0.5F, 2, 10, 2, 0.0F, false));
	
			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(-3.0F, 8.0F, -1.0F);
			prav3.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 0.0015F, -0.0873F, -0.1048F);
			cube_r14.field_78804_l.add(new ModelBox(cube_r14, 84, 68, 3.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false));
	
			lev4 = new ModelRenderer(this);
			// The back pair pivots at z 5, with child offsets of z -5 or -1 bringing the boxes
			// into the body frame.
			lev4.func_78793_a(-3.0F, 16.0F, 5.0F);
	
			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(3.0F, 8.0F, -5.0F);
			lev4.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, 0.0F, 0.1745F, 0.0F);
			cube_r15.field_78804_l.add(new ModelBox(cube_r15, 10, 79, -12.9F, -10.0F, 3.0F, 2, 10, 2, 0.0F, false));
	
			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(3.0F, 8.0F, -1.0F);
			lev4.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, 0.0031F, 0.1745F, 0.105F);
			cube_r16.field_78804_l.add(new ModelBox(cube_r16, 23, 84, -13.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false));
	
			prav4 = new ModelRenderer(this);
			prav4.func_78793_a(3.0F, 16.0F, 5.0F);
	
			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(-3.0F, 8.0F, -5.0F);
			prav4.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, 0.0F, -0.1745F, 0.0F);
			cube_r17.field_78804_l.add(new ModelBox(cube_r17, 112, 77, 10.9F, -10.0F, 3.1F, 2, 10, 2, 0.0F, false));
	
			cube_r18 = new ModelRenderer(this);
			cube_r18.func_78793_a(-3.0F, 8.0F, -1.0F);
			prav4.func_78792_a(cube_r18);
			setRotationAngle(cube_r18, 0.0031F, -0.1745F, -0.105F);
			cube_r18.field_78804_l.add(new ModelBox(cube_r18, 84, 84, 3.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false));
		}
	
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			golova.func_78785_a(f5);
			telo.func_78785_a(f5);
			lev1.func_78785_a(f5);
			prav1.func_78785_a(f5);
			lev2.func_78785_a(f5);
			prav2.func_78785_a(f5);
			lev3.func_78785_a(f5);
			prav3.func_78785_a(f5);
			lev4.func_78785_a(f5);
			prav4.func_78785_a(f5);
		}
	
		/**
		 * Writes the three angle fields in radians. Only the constructor calls it, for children;
		 * root angles are set each frame in func_78087_a instead.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			this.prav4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.prav3.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.golova.field_78796_g = f3 / (180F / (float) Math.PI);
			this.golova.field_78795_f = f4 / (180F / (float) Math.PI);
			this.prav2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.lev3.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.prav1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.lev4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.lev1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.lev2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	
	}
}
