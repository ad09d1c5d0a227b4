/*
 * Registers a desert mob under the classic_mmorpg namespace and defines its behaviour and model.
 * initElements queues the entity entry. init adds natural spawns in five desert and mesa biomes
 * plus a dungeon spawner weight. The client-only preInit binds a renderer that draws Modelmummia
 * with a fixed texture. EntityCustom holds the mob's goals, attributes, sounds and damage filter,
 * while Modelmummia builds six box parts once in its constructor and sets leg and head angles on
 * each animation call.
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
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBraneVioMod.ModElement.Tag
public class EntityMummy extends ElementsBraneVioMod.ModElement {
	/**
	 * Numeric id passed together with the mummy resource name in initElements.
	 */
	public static final int ENTITYID = 27;
	public static final int ENTITYID_RANGED = 28;
	public EntityMummy(ElementsBraneVioMod instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		// The entry is built lazily inside the supplier lambda. The tracker gets a range of 64, an
		// interval of 3 and velocity updates on, and the two ints are the spawn egg colours.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("classic_mmorpg", "mummy"), ENTITYID).name("mummy").tracker(64, 3, true)
				.egg(-6316525, -3094430).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its resource name and cast to Biome.
		Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_rock")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock"))};
		// Spawn weight 30, in groups of one to three, counted as monsters.
		EntityRegistry.addSpawn(EntityCustom.class, 30, 1, 3, EnumCreatureType.MONSTER, spawnBiomes);
		// Dungeon weight 180 under the same classic_mmorpg:mummy name as the entity id, so the two
		// strings must stay equal.
		DungeonHooks.addDungeonMob(new ResourceLocation("classic_mmorpg:mummy"), 180);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The factory wraps a fresh Modelmummia in a RenderLiving with shadow size 0.5 for each
		// render manager it is given.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new Modelmummia(), 0.5f) {
			// Every entity gets the same texture, and a new ResourceLocation is made on each call.
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("classic_mmorpg:textures/mummia.png");
			}
		});
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 3;
			this.field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence when goals conflict. The melee attack at priority 1
			// uses a 1.2 speed factor.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			// Targeting goals go into the second list. Retaliation at 2 outranks seeking the
			// nearest player at 5, so a mob that is hit turns on its attacker.
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, false, false));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected Item func_146068_u() {
			// Builds a one-count stack only to read its item back, so the result is the item form
			// of that block.
			return new ItemStack(Blocks.field_150321_G, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks its event up by name on every call and casts the result.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:mummyalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:mummyattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:mummydeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused by returning false, and every other source
			// goes through the normal handling.
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is changed only when the entity has it, avoiding a null dereference.
			// The base values set are 0.2, 0.2, 24.0 and 3.0 in that order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}
	}
	/**
	 * Each of the six parts gets a three-float position first, then boxes offset from it. The
	 * parts are not attached to one another, so each is drawn and rotated on its own.
	 */
	public static class Modelmummia extends ModelBase {
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;
		private final ModelRenderer telo;
		private final ModelRenderer levruka;
		private final ModelRenderer pravruka;
		private final ModelRenderer golova;

		public Modelmummia() {
			field_78090_t = 64;
			field_78089_u = 64;

			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-2.0F, 12.0F, 2.0F);
			levnoga.field_78804_l.add(new ModelBox(levnoga, 14, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(2.0F, 12.0F, 2.0F);
			pravnoga.field_78804_l.add(new ModelBox(pravnoga, 33, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			// A box with zero height is a flat 2 by 3 plane, like the zero-width strips on the
			// arms.
			pravnoga.field_78804_l.add(new ModelBox(pravnoga, 50, 60, -2.0F, 12.0F, 2.0F, 2, 0, 3, 0.0F, false));

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 10.0F, 0.0F);
			telo.field_78804_l.add(new ModelBox(telo, 37, 0, -4.0F, -10.0F, 0.0F, 8, 12, 4, 0.0F, false));

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-4.0F, 2.0F, 1.0F);
			// 0.0873 radians is about 5 degrees (0.0873 times 57.2958 is 5.0). The left arm tilts
			// by minus that on x and y and the right arm by plus it, so the arms splay
			// symmetrically.
			setRotationAngle(levruka, -0.0873F, -0.0873F, 0.0F);
			levruka.field_78804_l.add(new ModelBox(levruka, 0, 25, -4.0F, -2.0F, -10.0F, 4, 4, 12, 0.0F, false));
			levruka.field_78804_l.add(new ModelBox(levruka, 0, 42, -4.0F, 2.0F, -9.0F, 0, 2, 2, 0.0F, false));
			levruka.field_78804_l.add(new ModelBox(levruka, 5, 42, -4.0F, 2.0F, -6.0F, 0, 3, 1, 0.0F, false));

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(4.0F, 2.0F, 2.0F);
			setRotationAngle(pravruka, 0.0873F, 0.0873F, 0.0F);
			pravruka.field_78804_l.add(new ModelBox(pravruka, 32, 25, 0.0F, -2.0F, -11.0F, 4, 4, 12, 0.0F, false));
			pravruka.field_78804_l.add(new ModelBox(pravruka, 60, 42, 0.0F, 2.0F, -11.0F, 0, 4, 2, 0.0F, false));
			pravruka.field_78804_l.add(new ModelBox(pravruka, 56, 44, 4.0F, 2.0F, -2.0F, 0, 3, 1, 0.0F, false));

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 0.0F, 2.0F);
			golova.field_78804_l.add(new ModelBox(golova, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2,
								 float f3, float f4, float f5) {
			// Every part receives only the last float, and the other parameters are not used here.
			levnoga.func_78785_a(f5);
			pravnoga.func_78785_a(f5);
			telo.func_78785_a(f5);
			levruka.func_78785_a(f5);
			pravruka.func_78785_a(f5);
			golova.func_78785_a(f5);
		}

		/**
		 * Writes the three angles straight onto the part. The animation method later overwrites
		 * the x and y fields of the legs and head.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2,
								 float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// The legs swing in opposite phase, since the right gets cos(f) times f1 and the left
			// the negative. With f = 0 and f1 = 0.5 they sit at 0.5 and -0.5 radians, and with f1
			// = 0 both hang straight.
			pravnoga.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			levnoga.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 57.295776 degrees per radian turns degrees into radians, so an input of
			// 90 gives about 1.571.
			golova.field_78796_g = f3 / 57.295776F;
			golova.field_78795_f = f4 / 57.295776F;
		}
	}
}
