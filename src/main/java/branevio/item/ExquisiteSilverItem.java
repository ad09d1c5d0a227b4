/*
 * Registers two plain Items, one per ObjectHolder field; both suppliers go into the same items
 * list, and each field is filled by matching its id to one setRegistryName value.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class ExquisiteSilverItem extends BraneVioModElements.ModElement {
	/**
	 * Holds the item named exquisite_silver_body once registered, null before that.
	 */
	@ObjectHolder("classic_mmorpg:exquisite_silver_body")
	public static final Item body = null;
	@ObjectHolder("classic_mmorpg:exquisite_silver_legs")
	public static final Item legs = null;
	public ExquisiteSilverItem(BraneVioModElements instance) {
		super(instance, 719);
	}

	@Override
	public void initElements() {
		// Each add queues a separate supplier, so the two items are built independently when the
		// list is consumed.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("exquisite_silver_body"));
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("exquisite_silver_legs"));
	}
}
