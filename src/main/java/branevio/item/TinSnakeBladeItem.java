/*
 * Adds a plain Item named tin_snake_blade, with no behaviour of its own, to the element list.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class TinSnakeBladeItem extends BraneVioModElements.ModElement {
	/**
	 * Forge sets this to the item registered under classic_mmorpg:tin_snake_blade.
	 */
	@ObjectHolder("classic_mmorpg:tin_snake_blade")
	public static final Item block = null;
	public TinSnakeBladeItem(BraneVioModElements instance) {
		super(instance, 780);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("tin_snake_blade"));
	}
}
