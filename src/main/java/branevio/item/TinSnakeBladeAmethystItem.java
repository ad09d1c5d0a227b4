/*
 * Queues a plain Item, tin_snake_blade_amethyst, for registration and exposes the registered
 * instance through a holder.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class TinSnakeBladeAmethystItem extends BraneVioModElements.ModElement {
	/**
	 * Null before registration, so read it only after items are registered.
	 */
	@ObjectHolder("classic_mmorpg:tin_snake_blade_amethyst")
	public static final Item block = null;
	public TinSnakeBladeAmethystItem(BraneVioModElements instance) {
		super(instance, 779);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("tin_snake_blade_amethyst"));
	}
}
