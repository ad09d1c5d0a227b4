/*
 * Couples a plain item with a projectile type, both handed to the element lists in initElements,
 * and registers DmgnagamagRenderer's model handler on the mod bus. shoot creates an
 * ArrowCustomEntity owned by the shooter, aims it straight from one eye position to the other and
 * adds it to the shooter's world. The projectile renders as this item by reading the block holder
 * field.
 */
package branevio.item;

import branevio.BraneVioModElements;
import branevio.entity.renderer.DmgnagamagRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The naga mage's weapon, and the projectile that mobs fire with it through shoot.
 */
@BraneVioModElements.ModElement.Tag
public class DmgnagamagItem extends BraneVioModElements.ModElement {
	/**
	 * Forge fills this field with the registered item. Before then it is null, and so is what the
	 * projectile's stack is built from.
	 */
	@ObjectHolder("classic_mmorpg:dmgnagamag")
	public static final Item block = null;
	/**
	 * With update interval 1, the projectile's movement goes to clients every tick within range
	 * 64, and its box is 0.5 by 0.5.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("dmgnagamag_arrow").setRegistryName("dmgnagamag_arrow");
	public DmgnagamagItem(BraneVioModElements instance) {
		super(instance, 887);
		// The renderer must be registered on the mod bus before models load.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DmgnagamagRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("dmgnagamag"));
		// The static arrow object itself is supplied, the same one that shoot instantiates.
		elements.entities.add(() -> arrow);
	}

	/**
	 * Fires a projectile from the shooter's eyes at the target's eyes, in the shooter's world.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		// The owner is the shooter, and the base arrow class takes the start position from it.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The 1 passed to both lookups is the partial tick.
		Vector3d from = entity.func_174824_e(1);
		Vector3d to = target.func_174824_e(1);
		// The direction is the raw difference of the two points. For eyes at (1, 70, 1) and (1,
		// 72, 5) it is (0, 2, 4), fired at speed 1.6 with no spread.
		entityarrow.func_70186_c(to.field_72450_a - from.field_72450_a, to.field_72448_b - from.field_72448_b, to.field_72449_c - from.field_72449_c, 1.6f, 0);
		// The projectile joins the shooter's world, not the target's.
		entity.field_70170_p.func_217376_c(entityarrow);
		return entityarrow;
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client factory: the packet is not read, and the static arrow type is used.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// This packet pairs with the custom client factory in the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		// The stack the renderer shows the arrow as: the weapon's own icon.
		@Override
		public ItemStack func_184543_l() {
			// A new stack is made from the holder on each call, so it needs block to be set.
			return new ItemStack(block, 1);
		}

		// A mob's shot is picked up by no one.
		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}
	}
}
