/*
 * Registers a hostile burnt mob and its client model through the mod's element system, in the same
 * three stages as the boar. initElements queues the entry supplier, init adds natural spawns plus
 * a dungeon spawner entry, and the client-only preInit binds a RenderLiving that draws
 * ModelSoggonniy with the soggonniy texture. EntityCustom, an EntityMob, sets up melee and
 * targeting AI, attribute base values, sounds and a drop item. ModelSoggonniy sits directly inside
 * EntityBurnt, beside EntityCustom, and animates only its legs and head.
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
public class EntityBurnt extends ElementsBraneVioMod.ModElement {
	public static final int ENTITYID = 19;
	public static final int ENTITYID_RANGED = 20;

	public EntityBurnt(ElementsBraneVioMod instance) {
		super(instance, 8);
	}

	/**
	 * Same lazy supplier pattern as the boar: entry classic_mmorpg:burnt with id 19, tracker range
	 * 64, update interval 3 with velocity updates.
	 */
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("classic_mmorpg", "burnt"), ENTITYID).name("burnt").tracker(64, 3, true)
				.egg(-4835831, -3774207).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The only spawn biome is the one registered under the name hell.
		Biome[] spawnBiomes = new Biome[] {Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"))};
		// Weight 40, groups of 1 to 3, counted under the MONSTER category.
		EntityRegistry.addSpawn(EntityCustom.class, 40, 1, 3, EnumCreatureType.MONSTER, spawnBiomes);
		// Adds the entity to Forge's dungeon mob pool with rarity 180, under the same
		// classic_mmorpg:burnt name that initElements registers.
		DungeonHooks.addDungeonMob(new ResourceLocation("classic_mmorpg:burnt"), 180);
	}
	/**
	 * Client-only. Every burnt entity renders with a ModelSoggonniy and the single soggonniy.png
	 * texture, with a shadow size of 0.5.
	 */
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelSoggonniy(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("classic_mmorpg:textures/soggonniy.png");
				}
			};
		});
	}
	/**
	 * Hostile per-instance logic. AI, attributes, sounds and drop follow the boar's override
	 * pattern, but with combat tasks and values.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6F, 1.8F);
			this.field_70728_aV = 3;
			this.field_70178_ae = true;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Two task lists are filled. field_70714_bg gets the attack and movement tasks at
			// priorities 1, 3, 4 and 5. field_70715_bh gets the targeting tasks at 2 and 6, and
			// the nearest-target task looks only for EntityPlayer.
			super.func_184651_r();
			// Melee chases at a speed multiplier of 1.2 against the wander speed of 1, with
			// useLongMemory off.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(4, new EntityAIWanderAvoidWater(this, 1));
			this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
		}
		public EnumCreatureAttribute func_70668_bt() {

			return EnumCreatureAttribute.UNDEAD;
		}

		protected Item func_146068_u() {
			// A one-item stack with damage value 0 is built only to read its item back, so the
			// drop is the item behind Items.field_151044_h.
			return (new ItemStack(Items.field_151044_h, (int) (1), (int) (0))).func_77973_b();
		}
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:burntalert"));
		}

		/**
		 * The DamageSource is never read, so every hit plays burntattack.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds){
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:burntattack"));
		}
				public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:burntdeath"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// After super, the base values are 0.2, 0.25, 24 and 4, each set only when its
			// attribute instance exists. Against the boar, the first is 0.2 instead of 0 and the
			// third is 24 instead of 10.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
		}
		/**
		 * Six-part model on a 64 by 64 texture with no child renderers, so the six func_78785_a
		 * calls below reach every box.
		 */
		public static class ModelSoggonniy extends ModelBase {
			private final ModelRenderer levnoga;
			private final ModelRenderer pravnoga;
			private final ModelRenderer telo;
			private final ModelRenderer levruka;
			private final ModelRenderer pravruka;
			private final ModelRenderer golova;

			public ModelSoggonniy() {
				field_78090_t = 64;
				field_78089_u = 64;

				levnoga = new ModelRenderer(this);
				levnoga.func_78793_a(-2.0F, 12.0F, 2.0F);
				levnoga.field_78804_l.add(new ModelBox(levnoga, 14, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

				pravnoga = new ModelRenderer(this);
				pravnoga.func_78793_a(2.0F, 12.0F, 2.0F);
				pravnoga.field_78804_l.add(new ModelBox(pravnoga, 33, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

				telo = new ModelRenderer(this);
				telo.func_78793_a(0.0F, 10.0F, 0.0F);
				telo.field_78804_l.add(new ModelBox(telo, 37, 0, -4.0F, -10.0F, 0.0F, 8, 12, 4, 0.0F, true));

				levruka = new ModelRenderer(this);
				levruka.func_78793_a(-4.0F, 2.0F, 1.0F);
				// The arm angles are set only here. func_78087_a never assigns levruka or
				// pravruka, so both arms keep these fixed poses whatever the animation arguments
				// are.
				setRotationAngle(levruka, -1.4399F, 0.0F, 0.0F);
				levruka.field_78804_l.add(new ModelBox(levruka, 13, 25, -4.0F, -2.0F, -1.0F, 4, 12, 4, 0.0F, false));

				pravruka = new ModelRenderer(this);
				pravruka.func_78793_a(4.0F, 2.0F, 2.0F);
				setRotationAngle(pravruka, -0.8727F, -0.0873F, 0.0F);
				pravruka.field_78804_l.add(new ModelBox(pravruka, 32, 25, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

				golova = new ModelRenderer(this);
				golova.func_78793_a(0.0F, 0.0F, 2.0F);
				golova.field_78804_l.add(new ModelBox(golova, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			}


			public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
				levnoga.func_78785_a(scale);
				pravnoga.func_78785_a(scale);
				telo.func_78785_a(scale);
				levruka.func_78785_a(scale);
				pravruka.func_78785_a(scale);
				golova.func_78785_a(scale);
			}
			public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
				modelRenderer.field_78795_f = x;
				modelRenderer.field_78796_g = y;
				modelRenderer.field_78808_h = z;
			}
			public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
				// Only the legs and the head are posed on each call; with limbSwingAmount 0, both
				// leg angles become 0.
				super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
				// Equal and opposite values from the same term, so pravnoga and levnoga swing
				// against each other.
				pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
				levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
				// Degrees to radians as in the boar model: a headPitch of 45 gives about 0.7854.
				golova.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
				golova.field_78795_f = headPitch / (180F / (float)Math.PI);
			}
		}
}
