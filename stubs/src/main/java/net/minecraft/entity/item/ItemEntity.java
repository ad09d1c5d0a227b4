// Stand-in for the host (Minecraft): a stack of items lying in the world, as a dying mob drops it.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Never ages here, while Minecraft removes a lying item after 6000 ticks.
 */
public class ItemEntity extends Entity {
	/** The type of the items lying in the world. */
	public static final EntityType<ItemEntity> TYPE = EntityType.Builder
			.<ItemEntity>func_220322_a((type, world) -> new ItemEntity(world, ItemStack.field_190927_a), EntityClassification.MISC)
			.func_220321_a(0.25f, 0.25f).func_206830_a("item");
	private final ItemStack stack;

	public ItemEntity(World world, ItemStack stack) {
		super(TYPE, world);
		this.stack = stack;
	}

	/** The stack that lies here. */
	public ItemStack func_92059_d() {
		return stack;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
