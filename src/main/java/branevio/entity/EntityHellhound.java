/*
 * Registers a hostile mob with Forge and defines how it behaves and how it is drawn. initElements
 * queues an entity entry with a spawn egg, and init adds natural spawns in the biome registered as
 * "hell". On the client only, preInit binds a renderer that pairs the box model with one texture.
 * EntityCustom sets the mob's AI goals, attributes and sounds. Modelcerber builds a fixed tree of
 * boxes once and then, each frame, turns its three head groups to follow the look direction and
 * swings its legs and front limbs with the walk.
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
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBraneVioMod.ModElement.Tag
public class EntityHellhound extends ElementsBraneVioMod.ModElement {
	/**
	 * Numeric id passed with the resource location when the entry is built in initElements.
	 */
	public static final int ENTITYID = 3;
	public static final int ENTITYID_RANGED = 4;
	public EntityHellhound(ElementsBraneVioMod instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// The builder runs inside a supplier, so nothing is constructed until the element
		// framework reads the list. The tracker arguments are range 64, update interval 3 and
		// velocity updates on.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("classic_mmorpg", "hellhound"), ENTITYID).name("hellhound").tracker(64, 3, true)
						.egg(-10943998, -13231847).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// A single-element array, so the mob spawns naturally in this one biome only.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"))};
		// Spawn weight 40, groups of 2 to 4, counted against the monster cap.
		EntityRegistry.addSpawn(EntityCustom.class, 40, 2, 4, EnumCreatureType.MONSTER, spawnBiomes);
}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
    // Marked client-only, so a dedicated server never loads the render classes. The factory builds
    // a new renderer for each render manager, with a new model and a shadow size of 0.5.
    RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> 
			new RenderLiving(renderManager, new Modelcerber(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
				   return new ResourceLocation("classic_mmorpg:textures/cerber.png");
				}
			  });
    }

	public static class EntityCustom extends EntityMob {

		/**
		 * The constructor receives only the world, so these settings apply the same way to every
		 * instance.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1f, 1f);
			field_70728_aV = 5;
			field_70178_ae = true;
			func_94061_f(false);
		}
	
		@Override
		protected void func_184651_r() {
			// The super call comes first so the goals it adds are kept, and the goals below are
			// added after them. Within each list a lower priority number is checked first.
			super.func_184651_r();
			// Goes to the target list at priority 1, so the mob looks for thief entities before it
			// reacts to being hurt at priority 4. Line of sight is required, and nearbyOnly is
			// false.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityThief.EntityCustom.class, true, false));
			// The mob chases at 1.2 times its base speed and, with the last flag true, keeps
			// pursuing a target it has lost sight of.
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1));
			// The empty class array and the false flag mean no nearby mobs are called in to help
			// when this one is hit.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		}
	
		/**
		 * Reporting UNDEAD makes vanilla rules for undead creatures apply to this mob.
		 */
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}
	
		protected Item func_146068_u() {
			return new ItemStack(Items.field_151078_bh, (int) (1)).func_77973_b();
		}

		/**
		 * Each call looks the sound up in the sound registry by its mod-namespaced key, so the key
		 * must match a sound the mod registers.
		 */
		@Override
		public SoundEvent func_184639_G() {
				return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("classic_mmorpg:hellhoundallert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
				return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("classic_mmorpg:hellhoundattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("classic_mmorpg:hellhounddeath"));
		}

		protected float func_70599_aP() {
			return 1f;
		}

	
		@Override
		protected void func_110147_ax() {
			// The super call registers the attributes before they are read. Each null check stops
			// a missing attribute from throwing. Four base values are then set: 0.4, 0.3, 30 and
			// 4.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) (0.4D));
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) (0.3D));
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) (30D));
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) (4));
		}
	}

	/**
	 * The nine root renderers are drawn directly. The eleven child renderers are attached to a
	 * root with func_78792_a and are drawn through it, so they move with their parent.
	 */
	public static class Modelcerber extends ModelBase {
		private final ModelRenderer levnoga;
		private final ModelRenderer bone4_r1;
		private final ModelRenderer bone3_r1;
		private final ModelRenderer pravnoga;
		private final ModelRenderer bone2_r1;
		private final ModelRenderer bone_r1;
		private final ModelRenderer telo;
		private final ModelRenderer golova;
		private final ModelRenderer golova2;
		private final ModelRenderer golova3;
		private final ModelRenderer hvost;
		private final ModelRenderer bone7_r1;
		private final ModelRenderer bone6_r1;
		private final ModelRenderer bone5_r1;
		private final ModelRenderer pravruka;
		private final ModelRenderer bone8_r1;
		private final ModelRenderer pravruka_r1;
		private final ModelRenderer levruka;
		private final ModelRenderer bone10_r1;
		private final ModelRenderer levruka_r1;
	
		public Modelcerber() {
			// Texture size is 64 by 64. Every box's texture offset plus its unwrapped size must
			// stay inside this area.
			field_78090_t = 64;
			field_78089_u = 64;
	
			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-4.0F, 14.0F, 6.0F);
			// Angles are in radians: 0.5236 is about 30 degrees of pitch.
			setRotationAngle(levnoga, 0.5236F, 0.0F, 0.0F);
			levnoga.field_78804_l.add(new ModelBox(levnoga, 48, 31, -3.0F, -2.5F, -2.3301F, 3, 5, 5, 0.0F, false));
			levnoga.field_78804_l.add(new ModelBox(levnoga, 52, 41, -3.0F, 2.5F, -0.3301F, 3, 4, 3, 0.0F, false));
	
			bone4_r1 = new ModelRenderer(this);
			// A child's pivot is relative to its parent. Here (-4, 14, 6) plus (4, 10, -6) puts
			// the joint at (0, 24, 0) in model space, and bone3_r1 uses the same offset.
			bone4_r1.func_78793_a(4.0F, 10.0F, -6.0F);
			levnoga.func_78792_a(bone4_r1);
			setRotationAngle(bone4_r1, -0.5236F, 0.0F, 0.0F);
			bone4_r1.field_78804_l.add(new ModelBox(bone4_r1, 52, 56, -7.0F, -3.7F, 0.0F, 3, 2, 3, 0.0F, false));
	
			bone3_r1 = new ModelRenderer(this);
			bone3_r1.func_78793_a(4.0F, 10.0F, -6.0F);
			levnoga.func_78792_a(bone3_r1);
			setRotationAngle(bone3_r1, 0.6109F, 0.0F, 0.0F);
			bone3_r1.field_78804_l.add(new ModelBox(bone3_r1, 46, 48, -7.0F, 0.0F, 3.0F, 3, 2, 6, 0.0F, false));
	
			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(4.0F, 14.0F, 6.0F);
			setRotationAngle(pravnoga, 0.5236F, 0.0F, 0.0F);
			pravnoga.field_78804_l.add(new ModelBox(pravnoga, 32, 31, 0.0F, -2.5F, -2.3301F, 3, 5, 5, 0.0F, false));
			pravnoga.field_78804_l.add(new ModelBox(pravnoga, 40, 41, 0.0F, 2.5F, -0.3301F, 3, 4, 3, 0.0F, false));
	
			bone2_r1 = new ModelRenderer(this);
			bone2_r1.func_78793_a(-4.0F, 10.0F, -6.0F);
			pravnoga.func_78792_a(bone2_r1);
			setRotationAngle(bone2_r1, -0.5236F, 0.0F, 0.0F);
			bone2_r1.field_78804_l.add(new ModelBox(bone2_r1, 40, 56, 4.0F, -3.7F, 0.0F, 3, 2, 3, 0.0F, false));
	
			bone_r1 = new ModelRenderer(this);
			bone_r1.func_78793_a(-4.0F, 10.0F, -6.0F);
			pravnoga.func_78792_a(bone_r1);
			setRotationAngle(bone_r1, 0.6109F, 0.0F, 0.0F);
			bone_r1.field_78804_l.add(new ModelBox(bone_r1, 28, 48, 4.0F, 0.0F, 3.0F, 3, 2, 6, 0.0F, false));
	
			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 14.0F, 2.0F);
			telo.field_78804_l.add(new ModelBox(telo, 30, 0, -4.0F, -4.0F, -2.0F, 8, 6, 9, 0.0F, true));
			telo.field_78804_l.add(new ModelBox(telo, 28, 15, -5.0F, -6.0F, -10.0F, 10, 8, 8, 0.0F, false));
	
			golova = new ModelRenderer(this);
			golova.func_78793_a(4.0F, 13.0F, -6.0F);
			// The outer heads sit at x = 4 and x = -4 and are yawed by -0.4363 and 0.4363 (about
			// 25 degrees), so they face outward. golova3 sits at x = 0 with no rotation.
			setRotationAngle(golova, 0.1745F, -0.4363F, 0.0F);
			golova.field_78804_l.add(new ModelBox(golova, 0, 55, -3.1223F, -3.9809F, -6.8196F, 6, 5, 4, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 0, 49, -2.1223F, -1.9809F, -9.8196F, 4, 3, 3, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 0, 46, 0.8777F, -5.9809F, -5.8196F, 2, 2, 1, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 0, 46, -3.1223F, -5.9809F, -5.8196F, 2, 2, 1, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 0, 36, -2.3035F, -2.9809F, -4.6793F, 4, 4, 6, 0.0F, false));
	
			golova2 = new ModelRenderer(this);
			golova2.func_78793_a(-4.0F, 13.0F, -6.0F);
			setRotationAngle(golova2, 0.0873F, 0.4363F, 0.0F);
			golova2.field_78804_l.add(new ModelBox(golova2, 0, 55, -2.394F, -3.4372F, -6.9149F, 6, 5, 4, 0.0F, false));
			golova2.field_78804_l.add(new ModelBox(golova2, 0, 49, -1.394F, -1.4372F, -9.9149F, 4, 3, 3, 0.0F, false));
			golova2.field_78804_l.add(new ModelBox(golova2, 0, 46, 1.606F, -5.4372F, -5.9149F, 2, 2, 1, 0.0F, false));
			golova2.field_78804_l.add(new ModelBox(golova2, 0, 46, -2.394F, -5.4372F, -5.9149F, 2, 2, 1, 0.0F, false));
			golova2.field_78804_l.add(new ModelBox(golova2, 0, 26, -1.3491F, -2.4372F, -3.7393F, 4, 4, 6, 0.0F, false));
	
			golova3 = new ModelRenderer(this);
			golova3.func_78793_a(0.0F, 13.0F, -6.0F);
			golova3.field_78804_l.add(new ModelBox(golova3, 0, 55, -2.7F, -4.0F, -9.0F, 6, 5, 4, 0.0F, false));
			golova3.field_78804_l.add(new ModelBox(golova3, 0, 49, -1.7F, -2.0F, -12.0F, 4, 3, 3, 0.0F, false));
			golova3.field_78804_l.add(new ModelBox(golova3, 0, 46, 1.3F, -6.0F, -8.0F, 2, 2, 1, 0.0F, false));
			golova3.field_78804_l.add(new ModelBox(golova3, 0, 46, -2.7F, -6.0F, -8.0F, 2, 2, 1, 0.0F, false));
			golova3.field_78804_l.add(new ModelBox(golova3, 0, 16, -1.8874F, -3.0F, -5.4197F, 4, 4, 6, 0.0F, false));
	
			hvost = new ModelRenderer(this);
			// The tail root has no boxes of its own. Its three child segments have pitches of
			// 0.3491, 0.7854 and 1.1345 (about 20, 45 and 65 degrees), which bends the tail
			// further at each step.
			hvost.func_78793_a(0.0F, 11.0F, 8.0F);
	
			bone7_r1 = new ModelRenderer(this);
			bone7_r1.func_78793_a(0.0F, 13.0F, -8.0F);
			hvost.func_78792_a(bone7_r1);
			setRotationAngle(bone7_r1, 1.1345F, 0.0F, 0.0F);
			bone7_r1.field_78804_l.add(new ModelBox(bone7_r1, 20, 12, -1.0F, 5.4F, 20.5F, 2, 2, 3, 0.0F, false));
	
			bone6_r1 = new ModelRenderer(this);
			bone6_r1.func_78793_a(0.0F, 13.0F, -8.0F);
			hvost.func_78792_a(bone6_r1);
			setRotationAngle(bone6_r1, 0.7854F, 0.0F, 0.0F);
			bone6_r1.field_78804_l.add(new ModelBox(bone6_r1, 20, 7, -1.0F, -2.1F, 18.8F, 2, 2, 3, 0.0F, false));
	
			bone5_r1 = new ModelRenderer(this);
			bone5_r1.func_78793_a(0.0F, 13.0F, -8.0F);
			hvost.func_78792_a(bone5_r1);
			setRotationAngle(bone5_r1, 0.3491F, 0.0F, 0.0F);
			bone5_r1.field_78804_l.add(new ModelBox(bone5_r1, 16, 0, -1.0F, -10.0F, 12.0F, 2, 2, 5, 0.0F, false));
	
			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(5.0F, 15.0F, -2.5F);
			pravruka.field_78804_l.add(new ModelBox(pravruka, 9, 7, 0.0F, 7.0F, -1.8F, 2, 2, 3, 0.0F, false));
	
			bone8_r1 = new ModelRenderer(this);
			// This offset cancels the parent's pivot (5, 15, -2.5), leaving the joint at (0, 24,
			// 0) as with the leg children.
			bone8_r1.func_78793_a(-5.0F, 9.0F, 2.5F);
			pravruka.func_78792_a(bone8_r1);
			setRotationAngle(bone8_r1, 1.0472F, 0.0F, 0.0F);
			bone8_r1.field_78804_l.add(new ModelBox(bone8_r1, 20, 40, 5.0F, -3.8F, 0.1F, 2, 2, 4, 0.0F, false));
	
			pravruka_r1 = new ModelRenderer(this);
			pravruka_r1.func_78793_a(-5.0F, 9.0F, 2.5F);
			pravruka.func_78792_a(pravruka_r1);
			setRotationAngle(pravruka_r1, 0.3491F, 0.0F, 0.0F);
			pravruka_r1.field_78804_l.add(new ModelBox(pravruka_r1, 20, 22, 5.0F, -8.0F, 0.0F, 2, 4, 2, 0.0F, false));
			pravruka_r1.field_78804_l.add(new ModelBox(pravruka_r1, 0, 0, 5.0F, -11.0F, -1.0F, 2, 3, 3, 0.0F, false));
	
			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-5.0F, 15.0F, -2.5F);
			levruka.field_78804_l.add(new ModelBox(levruka, 17, 49, -2.0F, 7.0F, -1.8F, 2, 2, 3, 0.0F, false));
	
			bone10_r1 = new ModelRenderer(this);
			bone10_r1.func_78793_a(5.0F, 9.0F, 2.5F);
			levruka.func_78792_a(bone10_r1);
			setRotationAngle(bone10_r1, 1.0472F, 0.0F, 0.0F);
			bone10_r1.field_78804_l.add(new ModelBox(bone10_r1, 20, 34, -7.0F, -3.8F, 0.1F, 2, 2, 4, 0.0F, false));
	
			levruka_r1 = new ModelRenderer(this);
			levruka_r1.func_78793_a(5.0F, 9.0F, 2.5F);
			levruka.func_78792_a(levruka_r1);
			setRotationAngle(levruka_r1, 0.3491F, 0.0F, 0.0F);
			levruka_r1.field_78804_l.add(new ModelBox(levruka_r1, 20, 28, -7.0F, -8.0F, 0.0F, 2, 4, 2, 0.0F, false));
			levruka_r1.field_78804_l.add(new ModelBox(levruka_r1, 30, 58, -7.0F, -11.0F, -1.0F, 2, 3, 3, 0.0F, false));
		}
	
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			this.levnoga.func_78785_a(scale);
			this.pravnoga.func_78785_a(scale);
			this.telo.func_78785_a(scale);
			this.golova.func_78785_a(scale);
			this.golova2.func_78785_a(scale);
			this.golova3.func_78785_a(scale);
			this.hvost.func_78785_a(scale);
			this.pravruka.func_78785_a(scale);
			this.levruka.func_78785_a(scale);
		}
	
		/**
		 * The x, y and z arguments are pitch, yaw and roll in radians, written straight into the
		 * renderer.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		// This is a vanilla MC method
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// netHeadYaw and headPitch arrive in degrees. Dividing by 180/π converts them, so 45
			// degrees becomes about 0.785 radians. These assignments replace the head angles set
			// in the constructor, so all three heads share the same yaw and pitch each frame.
			this.golova.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.golova3.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.golova3.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.golova2.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.golova2.field_78795_f = headPitch / (180f / (float) Math.PI);
	
			// The legs use the same cosine with opposite signs, so they swing against each other.
			// With limbSwing 0 and limbSwingAmount 1, pravnoga pitches to 1 and levnoga to -1.
			// This also replaces the 0.5236 base pitch, so the legs rest at 0 when limbSwingAmount
			// is 0.
			this.pravnoga.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1f) * 1f
					* limbSwingAmount);
			this.levnoga.field_78795_f =
					(MathHelper.func_76134_b(limbSwing * 1f)
							* -1f * limbSwingAmount);
			// The front limbs swing more slowly, at 0.6662 times limbSwing, and the π offset puts
			// them in opposite phase. With limbSwing 0 and limbSwingAmount 0.5, pravruka gets
			// cos(π) × 0.5 = -0.5 and levruka gets 0.5.
			this.pravruka.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI)
					* limbSwingAmount);
			this.levruka.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662f)
					* limbSwingAmount);
		}
	}
}
